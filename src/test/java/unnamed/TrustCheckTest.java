/*
 * Signs a user in against a StandInServer seeded with follow lists, then runs the trust check from
 * the app page's view model and from a profile's button and reads the ranked followers back.
 * signedIn() writes the seed, points welsalio.hosts at the server, inserts a catalog, the
 * publisher's app and one profile straight into the store's database, installs a signer for the
 * user and waits for saveSigner to finish; each test calls it first. idleUntil() advances the main
 * looper until its condition holds or 400 rounds pass, and tearDown clears the host property and
 * closes the server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import dev.welsalio.app.Launcher;
import dev.welsalio.app.MainActivity;
import dev.welsalio.app.WelsalioApplication;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;

/** The app page's trust check: the stand-in relay ranks the publisher's followers from the signed-in user (kind 5312, 6312). */
@RunWith(RobolectricTestRunner.class)
public class TrustCheckTest {
    private StandInServer server;

    private static byte[] key(int seed) {
        // 32 bytes all equal to seed: key(0x21) is 32 bytes of 0x21, so each seed number gives a
        // distinct signing key.
        byte[] key = new byte[32];
        Arrays.fill(key, (byte) seed);
        return key;
    }

    private static String pub(int seed) {
        // Signs an empty event at time 0 only to read the public key derived from the private key.
        return EventUtil.signEvent(key(seed), 0, 1, List.of(), "").pubkey;
    }

    private static String line(int seed, int kind, List<List<String>> tags, String content) {
        // A fixed creation time keeps the seed the same on every run; the newline makes each event
        // one line of the seed file.
        return EventUtil.signEvent(key(seed), 1700000000L, kind, tags, content).toJson() + "\n";
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // No assertion here: on timeout the loop just ends, and the caller's next assertion fails
        // instead.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("welsalio.hosts");
        if (server != null) server.close();
    }

    /** The user (key 0x21) follows Fay (0x22); Fay and Gus (0x23) follow the publisher (0x24), who has an app; the user signs in. */
    private WelsalioApplication signedIn(MainActivity[] activity) throws Exception {
        Path files = Files.createTempDirectory("trust");
        Path seed = files.resolve("seed.jsonl");
        // Three kind-3 events: 0x21's p tag names 0x22, and both 0x22 and 0x23 name the publisher
        // 0x24.
        Files.writeString(seed, line(0x21, 3, List.of(List.of("p", pub(0x22))), "")
                + line(0x22, 3, List.of(List.of("p", pub(0x24))), "") + line(0x23, 3, List.of(List.of("p", pub(0x24))), ""));
        server = StandInServer.start(seed, key(1), files.toFile(), 0);
        System.setProperty("welsalio.hosts", server.hostMap());
        WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
        // Catalog 1 must exist before the app row that points at it.
        app.getIolite().store.connection.db.execSQL("INSERT INTO catalogs VALUES (1, NULL, 0, 0, x'01', 0, '[]', '[]')");
        // The app org.a is stored with 0x24's key, spliced in as a hex blob literal, as both its
        // pubkey and its event_pubkey.
        app.getIolite().store.connection.db.execSQL("INSERT INTO apps (id, catalog_id, app_id, app_event_created_at, pubkey, event_pubkey, name,"
                + " version, version_code) VALUES (x'01', 1, 'org.a', 5, x'" + pub(0x24) + "', x'" + pub(0x24) + "', 'Alpha', '1.2', 12)");
        // Only Fay has a profile, which is why Gus is later shown by his key.
        app.getIolite().store.connection.db.execSQL("INSERT INTO profiles VALUES (x'" + pub(0x22) + "', 1, 'Fay', NULL, '{}')");
        // The signer holds the user's private key as hex.
        Launcher.installSigner(SharedUtils.bytesToHex(key(0x21)), false);
        activity[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
        // saveSigner is a suspend function, so it runs in a coroutine on the default dispatcher
        // while the main looper is idled until the Deferred completes.
        kotlinx.coroutines.Deferred signIn = kotlinx.coroutines.BuildersKt.async(kotlinx.coroutines.GlobalScope.INSTANCE,
                kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> app.getAccount().saveSigner((kotlin.coroutines.Continuation) continuation));
        idleUntil(signIn::isCompleted);
        return app;
    }

    @Test
    public void thePublishersFollowersRankedFromTheUser() throws Exception {
        WelsalioApplication app = signedIn(new MainActivity[1]);
        Bundle args = new Bundle();
        args.putString("appId", "org.a");
        // The appId argument in the saved state selects the inserted org.a.
        AppContext page = new AppContext(app, app.getIolite(), null, null, SavedStateEntry.createHandle(null, args));
        // The check runs only after the page has loaded its app.
        idleUntil(() -> ((AppDetailState) page.uiState.getValue()).app != null);

        page.checkTrustPersonally();
        // Waits past both the null and the empty follower list.
        idleUntil(() -> page.trustFollowers.getValue() != null && !((List) page.trustFollowers.getValue()).isEmpty());
        List<String> names = new ArrayList<>();
        for (Object follower : (List) page.trustFollowers.getValue()) {
            names.add(((TrustFollower) follower).name);
        }
        // Fay first (the user follows her), then Gus by his key (no stored profile).
        assertEquals(List.of("Fay", pub(0x23)), names);
        // The page's state carries them to the trust row (key to name).
        idleUntil(() -> !((AppDetailState) page.uiState.getValue()).trust.fields.isEmpty());
        assertEquals("Fay", ((AppDetailState) page.uiState.getValue()).trust.fields.get(pub(0x22)));
    }

    @Test
    public void theProfilesTrustButtonRunsTheCheckOnce() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        WelsalioApplication app = signedIn(activity);
        // A profile view model for the publisher's key, whose stored app org.a gives it apps to
        // list.
        ProfileViewModel profile = new ProfileViewModel(app, app.getIolite(), pub(0x24));
        idleUntil(() -> !((ProfileUiState) profile.uiState.getValue()).apps.items.isEmpty());
        // Offered (scoped) before the check: SettingsPage shows the section on a profile with apps.
        Schema before = ((ProfileUiState) profile.uiState.getValue()).trust;
        assertEquals(List.of(true, false), List.of(before.scoped, before.enforced));
        // The button (MultiTask 19) marks the login Running, so a second tap while it runs starts nothing.
        MultiTask button = new MultiTask(activity[0], profile, null, 19);
        button.invoke();
        assertEquals(SignerState.Running, profile.signerState.getValue());
        // enforced turns true once the check has run.
        idleUntil(() -> ((ProfileUiState) profile.uiState.getValue()).trust.enforced);
        Schema trust = ((ProfileUiState) profile.uiState.getValue()).trust;
        assertEquals("Fay", trust.fields.get(pub(0x22)));
        // Gus, with no profile, maps to his own key.
        assertEquals(pub(0x23), trust.fields.get(pub(0x23)));
        // The login returns to Idle once the check ends.
        assertEquals(SignerState.Idle, profile.signerState.getValue());
    }
}
