/*
 * Robolectric tests for pieces that support the UI: route strings, notification pending intents,
 * channel creation, click-time callbacks, network status, profile lookup by hex key and local
 * storage size. The tests share no state beyond the Robolectric application context. The callback
 * test shows that the actions read state when they are invoked, not when they are built.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AppUiPiecesTest {
    @Test
    public void routesEncodeTheirArgumentsAndAddACommentOnlyWhenGiven() {
        // Path segments encode a space as %20, and a null comment adds no query.
        assertEquals("app/a%20b", Routes.appRoute("a b", null));
        // The slash in the comment is encoded as %2F, so it stays inside the one query value.
        assertEquals("app/x?comment=c%2F1", Routes.appRoute("x", "c/1"));
        assertEquals("stack/k/my%20apps", Routes.stackRoute("k", "my apps"));
        assertTrue(Routes.topLevel.contains("updates"));
        assertFalse(Routes.topLevel.contains("settings"));
    }

    @Test
    public void updatesNotificationOpensMainActivityWithShowUpdates() {
        Context context = RuntimeEnvironment.getApplication();
        PendingIntent intent = PendingIntents.openUpdates(context, 21842);
        // The shadow exposes the Intent that the PendingIntent wraps, so its action and component
        // can be read.
        Intent saved = Shadows.shadowOf(intent).getSavedIntent();
        assertEquals("dev.welsalio.app.SHOW_UPDATES", saved.getAction());
        assertEquals("dev.welsalio.app.MainActivity", saved.getComponent().getClassName());
        // The app-opening intent carries no action, unlike the updates one.
        assertEquals(null, Shadows.shadowOf(PendingIntents.openApp(context, 1)).getSavedIntent().getAction());
    }

    @Test
    public void downloadsChannelIsCreatedOnlyWhenMissing() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        NotificationChannels.ensureChannels(context);
        NotificationChannel created = manager.getNotificationChannel("downloads");
        // The first ensureChannels creates the downloads channel with low importance.
        assertEquals(NotificationManager.IMPORTANCE_LOW, created.getImportance());
        manager.deleteNotificationChannel("downloads");
        manager.createNotificationChannel(new NotificationChannel("downloads", "Mine", NotificationManager.IMPORTANCE_HIGH));
        // A channel that already exists with another name and importance stays as it is, so the
        // second call only creates channels that are missing.
        NotificationChannels.ensureChannels(context);
        assertEquals("Mine", manager.getNotificationChannel("downloads").getName().toString());
    }

    @Test
    public void callbacksActOnTheValuesOfClickTime() {
        List<Object> got = new ArrayList<>();
        Function1 record = value -> {
            got.add(value);
            return Unit.INSTANCE;
        };
        MutableState name = StateFactory.mutableStateOf("old");
        Function0 save = new SaveAction(record, name, 5);
        // The name state is set to "new" before save runs, so the value SaveAction records is the
        // one at invoke time, not "old".
        new StateUpdateAction(name, 15).invoke("new");
        save.invoke();
        // With true passed in, the action records false, the second entry of the expected list.
        new ToggleAction(record, true, 1).invoke();
        assertEquals(List.of("new", false), got);
    }

    @Test
    public void onlyReadyAndDormantTorCarriesTraffic() {
        for (NetworkStatus status : NetworkStatus.values()) {
            // Every enum value is checked, so any added status must match this rule: only Ready
            // and Dormant report connected.
            assertEquals(status == NetworkStatus.Ready || status == NetworkStatus.Dormant, status.isConnected());
        }
    }

    @Test
    public void findProfileReadsOnlyTheGivenKeysRow() throws Exception {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE profiles (pubkey BLOB PRIMARY KEY, updated_at INTEGER, name TEXT, picture_url TEXT, metadata TEXT)");
        // Key 0aff has JSON metadata and key 0b00 has none; no row exists for 0c00.
        db.execSQL("INSERT INTO profiles VALUES (x'0aff', 5, NULL, NULL, '{\"trust\":\"high\"}'), (x'0b00', 9, NULL, NULL, NULL)");
        SqlConnection connection = new SqlConnection(db);
        // The lowercase hex string is matched against the blob key; the Pair holds updated_at
        // first and the parsed metadata second.
        Pair found = ProfileQueries.findProfile(connection, "0aff");
        assertEquals(5L, found.first);
        assertEquals("high", ((org.json.JSONObject) found.second).getString("trust"));
        assertNull(ProfileQueries.findProfile(connection, "0b00").second);
        // A row with no metadata gives a Pair whose second is null, while a missing key gives no
        // Pair.
        assertNull(ProfileQueries.findProfile(connection, "0c00"));
    }

    @Test
    public void localStorageCountsNestedFiles() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A baseline is taken because the files and cache directories may already hold data.
        long before = StorageUtils.localStorageBytes(context);
        File dir = new File(context.getFilesDir(), "nested/deeper");
        dir.mkdirs();
        Files.write(new File(dir, "a.bin").toPath(), new byte[300]);
        Files.write(new File(context.getCacheDir(), "b.bin").toPath(), new byte[20]);
        long after = StorageUtils.localStorageBytes(context); // the app's own log may grow meanwhile
        // The lower bound needs both new files counted, 300 in a nested files subdirectory plus 20
        // in the cache, which is 320; the 4096 margin only allows for other writes.
        assertTrue(after + " after " + before, after >= before + 320 && after < before + 320 + 4096);
    }
}
