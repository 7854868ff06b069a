/*
 * Checks that saving an app adds it to the bookmarks list. A BookmarkSyncBlock for
 * org.example.notes is launched on the lists' sink, and the test then polls the lists flow while
 * the main looper turns.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import dev.welsalio.app.WelsalioApplication;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen's search, the stack page and the saved list, through the app's services. */
@RunWith(RobolectricTestRunner.class)
public class HomeStacksSavedTest {
    /**
     * Makes up to 300 rounds of idling the main looper and sleeping 10 ms, so it stops after about
     * three seconds. It never fails by itself.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void savingAnAppAddsItToTheBookmarksList() throws Exception {
        WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
        ContentQuery lists = app.getLists();
        JobFlow bookmarks = (JobFlow) lists.listsFlow;
        // The block's result arrives asynchronously, so it cannot be asserted straight after the
        // launch.
        Launchers.launch$default((CoroutineScopeProvider) lists.sink, null, null,
                new BookmarkSyncBlock(lists, lists.cache, true, "org.example.notes", "welsalio-bookmarks", null), 3);
        await(() -> ((List) bookmarks.getValue()).contains("org.example.notes"));
        // Since await returns quietly on a timeout, this repeated check is what turns a timeout
        // into a failure.
        assertTrue(((List) bookmarks.getValue()).contains("org.example.notes"));
    }
}
