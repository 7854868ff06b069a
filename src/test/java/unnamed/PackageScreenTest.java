/*
 * Loads an app's detail state from rows written straight into the application's SQLite database.
 * It then checks the app, its author's profile, the zap totals and the comment list on that state.
 * The view model takes the app id from the saved-state bundle and fills its state asynchronously,
 * so the test polls until the review lists are set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import dev.welsalio.app.WelsalioApplication;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PackageScreenTest {
    @Test
    public void aStoredAppLoadsIntoThePackageStateWithItsAuthorZapsAndComments() throws Exception {
        WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
        SQLiteDatabase db = app.getIolite().store.connection.db;
        db.execSQL("INSERT INTO catalogs VALUES (1, NULL, 0, 0, x'01', 0, '[]', '[]')");
        db.execSQL("INSERT INTO apps (id, catalog_id, app_id, app_event_created_at, pubkey, event_pubkey, name, summary, version,"
                + " version_code) VALUES (x'01', 1, 'org.a', 5, x'0a', x'0a', 'Alpha', 'Reads feeds', '1.2', 12)");
        db.execSQL("INSERT INTO profiles VALUES (x'0a', 1, 'Dev', NULL, '{\"id\":\"ab\"}')");
        // Two zaps of 21 and 100 sats for org.a give the expected count of 2 and total of 21 + 100
        // = 121.
        db.execSQL("INSERT INTO zaps VALUES (x'e1', x'0b', 21, 6, 'org.a', ''), (x'e2', x'0c', 100, 7, 'org.a', '')");
        // The comment's author key 0b differs from the app's pubkey 0a, so it counts as a comment
        // by someone else.
        db.execSQL("INSERT INTO comments VALUES (x'c1', x'0b', 8, 'Nice', 'org.a', '32267:0a:org.a', NULL)");
        Bundle args = new Bundle();
        args.putString("appId", "org.a");
        AppContext model = new AppContext(app, app.getIolite(), null, null, SavedStateEntry.createHandle(null, args));
        // Polls at most 50 times, sleeping 20 ms and running main-looper work each round, so
        // results posted to the main thread are applied before the state is read.
        for (int i = 0; i < 50 && ((AppDetailState) model.uiState.getValue()).reviewLists == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        AppDetailState state = (AppDetailState) model.uiState.getValue();
        assertEquals("Alpha", state.app.name);
        assertEquals("1.2", state.app.version);
        assertEquals("Dev", state.profile.name);
        // Its zaps (count and sats) and comments (by others than its author) are on the state too.
        assertEquals(2, state.reviewSummary.reviewCount);
        assertEquals(121L, state.reviewSummary.totalSize);
        assertEquals("0b", ((CommentEntry) state.reviewLists.systemReviews.get(0)).pubkey);
    }
}
