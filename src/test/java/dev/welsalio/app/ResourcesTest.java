/*
 * Checks under Robolectric that the app's string resources fill their arguments: an
 * install-failure message with another resource nested in it, and the plural forms of the download
 * count.
 */
package dev.welsalio.app;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void formattedStringAndPluralFillTheirArguments() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // As InstallManager.markFailed and DownloadService's notification call them.
        assertEquals("Could not install Notes: Not enough storage space.",
                res.getString(R.string.install_failed_app, "Notes", res.getString(R.string.install_no_space)));
        // The quantity picks the plural form and the boxed Integer fills its placeholder, so 1
        // gives the singular wording and 3 the plural.
        assertEquals("Downloading 1 app", res.getQuantityString(R.plurals.downloading_apps, 1, Integer.valueOf(1)));
        assertEquals("Downloading 3 apps", res.getQuantityString(R.plurals.downloading_apps, 3, Integer.valueOf(3)));
    }
}
