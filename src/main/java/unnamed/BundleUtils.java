/*
 * Reads a list of parcelables stored under a key in an Android Bundle.
 */
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;

/** Bundle reads of the navigation state. */
public final class BundleUtils {
    private BundleUtils() {
    }

    @SuppressWarnings("deprecation")
    public static ArrayList getParcelableArrayList(String key, Bundle bundle) {
        // Null when no list is stored under key.
        return bundle.getParcelableArrayList(key);
    }
}
