/*
 * Runs installs end to end against StandInServer. A seed file of signed entries lists apps,
 * releases and APK assets, and a catalog sync stores them. InstallManager then downloads, verifies
 * and commits the APK, and the test answers the system's side through InstallerHost. Progress is
 * read from the manager's per-app map of InstallProgress, polled with until while the main looper
 * turns. Later tests feed session results, the background notification path and DownloadService
 * directly from manager state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.pm.PackageManager;
import dev.welsalio.app.InstallerHost;
import dev.welsalio.app.WelsalioApplication;
import dev.welsalio.app.install.DownloadService;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import standin.ApkMaker;
import standin.StandInServer;

/**
 * Installing from a release through the app's install manager: the APK from the stand-in file
 * server, its SHA-256 and signer checks, the session commit, and the system's answer (InstallerHost)
 * through InstallStatusReceiver: a confirm dialog in the foreground, the 21841 notification in the
 * background, success, and the refusal of an APK whose hash is not the release's.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallJobTest {
    /**
     * Set by each test that starts a server, and closed in tearDown even when the test fails.
     */
    private StandInServer server;

    /**
     * Builds a 32-byte key with every byte set to seed, so key(1) and key(2) give two fixed,
     * distinct signers.
     */
    private static byte[] key(int seed) {
        byte[] key = new byte[32];
        Arrays.fill(key, (byte) seed);
        return key;
    }

    /**
     * Signs one entry with a fixed timestamp and empty content. The trailing newline makes it one
     * line of the seed's JSON-lines file.
     */
    private static String line(byte[] key, int kind, List<List<String>> tags) {
        return EventUtil.signEvent(key, 1700000000L, kind, tags, "").toJson() + "\n";
    }

    /** An app, its release and its APK asset served at /apk/ID.apk with the given hash. */
    static String app(byte[] publisher, String id, String versionCode, ApkMaker apk, String hash) {
        // The single mirror is /apk/ID.apk on the catalog host, the same relative path that the
        // tests' writeTo calls store the APK under.
        return app(publisher, id, versionCode, apk, hash, "https://cdn.catalog.example/apk/" + id + ".apk");
    }

    /** The same with the asset's mirrors, in order. */
    static String app(byte[] publisher, String id, String versionCode, ApkMaker apk, String hash, String... urls) {
        // The asset's tags carry the package id, the APK MIME type, the version code, the expected
        // hash and the certificate hash taken from apk.
        List<List<String>> asset = new java.util.ArrayList<>(List.of(List.of("i", id), List.of("m", "application/vnd.android.package-archive"),
                List.of("version", "1"), List.of("version_code", versionCode), List.of("x", hash), List.of("apk_certificate_hash", apk.certSha256)));
        // The url tags are appended in the order given, which is the order the mirrors are tried
        // in the dead-mirror test.
        for (String url : urls) asset.add(List.of("url", url));
        // Each app is three entries under the publisher key. Kind 32267 is the app, 30063 is
        // release ID@1 pointing at it, and 3063 is the asset.
        return line(publisher, 32267, List.of(List.of("d", id), List.of("name", id)))
                + line(publisher, 30063, List.of(List.of("d", id + "@1"), List.of("i", id), List.of("version", "1"), List.of("c", "main")))
                + line(publisher, 3063, asset);
    }

    /**
     * Runs up to 300 rounds of 50 ms of looper time and a 30 ms sleep. It returns quietly on a
     * timeout, so callers assert afterwards.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
    }

    /**
     * Runs the store's app query narrowed by app_id. The result is null until the catalog sync has
     * stored that package, which is what the waits test for.
     */
    private static AppRelease release(WelsalioApplication app, String id) {
        return (AppRelease) app.getIolite().store.read((Function1<SqlConnection, Object>) connection -> {
            try (SqliteStatement row = connection.prepare(AppStore.APP_QUERY + " AND a.app_id = ?")) {
                row.bindText(1, id);
                return row.step() ? ResultKt.readApp(row, app.getIolite().store.dataDir) : null;
            }
        });
    }

    private static InstallProgress entry(InstallManager manager, String id) {
        // The state map is keyed by package id. A missing key gives null, which the waits read as
        // "no entry yet" before a download and as "removed" after a success.
        return (InstallProgress) ((Map) manager.e.getValue()).get(id);
    }

    /**
     * Clears the host mapping and closes the server after every test, so a later test cannot reach
     * this server.
     */
    @After
    public void tearDown() throws Exception {
        System.clearProperty("welsalio.hosts");
        if (server != null) server.close();
    }

    @Test
    public void aReleaseDownloadsCommitsAndInstallsAndAWrongHashIsRefused() throws Exception {
        // One signer for both APKs, so the bad one can only be refused because of its hash and not
        // its certificate.
        KeyPair signer = ApkMaker.newKey();
        Path files = Files.createTempDirectory("install");
        ApkMaker notes = ApkMaker.make("org.example.notes", 3, "1", signer);
        ApkMaker bad = ApkMaker.make("org.example.bad", 2, "1", signer);
        notes.writeTo(files.toFile(), "apk/org.example.notes.apk");
        bad.writeTo(files.toFile(), "apk/org.example.bad.apk");
        Path seed = files.resolve("seed.jsonl");
        // The seed opens with a kind 10067 entry naming a relay, signed with key(1), which is also
        // the server's key. Both apps are published under key(2), and org.example.bad is listed
        // with a fixed hash rather than its own sha256.
        Files.writeString(seed, line(key(1), 10067, List.of(List.of("r", "wss://relay.catalog.example")))
                + app(key(2), "org.example.notes", "3", notes, notes.sha256) + app(key(2), "org.example.bad", "2", bad, "00".repeat(32)));
        server = StandInServer.start(seed, key(1), files.toFile(), 0);
        System.setProperty("welsalio.hosts", server.hostMap());
        WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
        CatalogSync2 sync = app.getCatalogSync();
        // The wait below ends once org.example.bad, the last app in the seed, has been stored.
        sync.startSyncIfDue(true);
        until(() -> release(app, "org.example.bad") != null);
        // Lets the shadow package manager report that the application may request package
        // installs.
        Shadows.shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        InstallManager manager = app.installManager();
        manager.o = true;

        // The good APK: downloaded under its file key, checked, committed; the system asks the user, then installs it.
        InstallPendingNamesKt.queueDownload(manager, release(app, "org.example.notes"));
        // compareTo(Confirm) > 0 waits for any phase after Confirm in InstallState's order. The
        // assertion then requires Done and prints the entry's message otherwise.
        until(() -> entry(manager, "org.example.notes") != null && entry(manager, "org.example.notes").phase.compareTo(InstallState.Confirm) > 0);
        assertEquals(entry(manager, "org.example.notes").message, InstallState.Done, entry(manager, "org.example.notes").phase);
        assertTrue(new File(app.getNoBackupFilesDir(), "apk/org.example.notes@" + notes.sha256 + ".apk").isFile());
        // The entry is Done before the commit: the system answers once the commit has reached it.
        String asked = "";
        // Polls InstallerHost up to 200 times, idling the looper between tries, until
        // answer("confirm") returns a non-empty package id.
        for (int i = 0; i < 200 && asked.isEmpty(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
            asked = InstallerHost.answer("confirm");
        }
        assertEquals("org.example.notes", asked);
        // Waits for m to be set before checking the phase and the started activity.
        until(() -> manager.m != null);
        assertEquals(InstallState.Confirm, entry(manager, "org.example.notes").phase);
        // The next started activity carries the system's confirm-install action.
        assertEquals("android.content.pm.action.CONFIRM_INSTALL", Shadows.shadowOf(app).getNextStartedActivity().getAction());
        // Answering ok completes the install. The wait below then sees the entry leave the map.
        assertEquals("org.example.notes", InstallerHost.answer("ok"));
        until(() -> entry(manager, "org.example.notes") == null);
        assertNull(manager.m);
        // Version code 3 is both the one ApkMaker built into the APK and the one the release
        // advertised.
        assertEquals(3L, app.getPackageManager().getPackageInfo("org.example.notes", 0).getLongVersionCode());
        assertEquals(Long.valueOf(3), manager.installed("org.example.notes").versionCode);

        // The wrong hash: the download is refused and the entry fails with the copyable message.
        InstallPendingNamesKt.queueDownload(manager, release(app, "org.example.bad"));
        // The bad release is queued on the same manager once the good one has finished, and the
        // wait stops at Failed.
        until(() -> entry(manager, "org.example.bad") != null && entry(manager, "org.example.bad").phase == InstallState.Failed);
        assertEquals(InstallState.Failed, entry(manager, "org.example.bad").phase);
        // The failure message must be the app's install_hash string resource.
        assertEquals(app.getString(dev.welsalio.app.R.string.install_hash), entry(manager, "org.example.bad").message);
        // No file for the bad package may remain in the apk directory after the refusal.
        assertTrue(new File(app.getNoBackupFilesDir(), "apk").list((d, n) -> n.startsWith("org.example.bad")).length == 0);
    }

    @Test
    public void aDeadMirrorIsSkippedAndAPartialFileIsResumedThenMoved() throws Exception {
        KeyPair signer = ApkMaker.newKey();
        Path files = Files.createTempDirectory("mirrors");
        ApkMaker notes = ApkMaker.make("org.example.notes", 3, "1", signer);
        // half is used twice: once for the bytes zeroed in what the mirror serves, and once for
        // the bytes kept in the partial file.
        int half = notes.bytes.length / 2;
        // The working mirror's first half is wrong: only a download that resumes after the kept half has the right hash.
        byte[] served = notes.bytes.clone();
        // For example, with a 2,000-byte APK, bytes 0 to 999 are zeroed on the server while the
        // partial file holds the real bytes 0 to 999. Only a range request from byte 1000 joins
        // them into the right hash.
        Arrays.fill(served, 0, half, (byte) 0);
        Files.createDirectories(files.resolve("apk"));
        Files.write(files.resolve("apk/org.example.notes.apk"), served);
        Path seed = files.resolve("seed.jsonl");
        // The first url is a missing path and the second is the served file, so the download has
        // to move past the first mirror.
        Files.writeString(seed, line(key(1), 10067, List.of(List.of("r", "wss://relay.catalog.example")))
                + app(key(2), "org.example.notes", "3", notes, notes.sha256,
                        "https://cdn.catalog.example/gone/org.example.notes.apk", "https://cdn.catalog.example/apk/org.example.notes.apk"));
        server = StandInServer.start(seed, key(1), files.toFile(), 0);
        System.setProperty("welsalio.hosts", server.hostMap());
        WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
        // The partial file lives under partial/ with the same ID@SHA256 name that the final APK
        // gets in apk/.
        File partial = new File(app.getNoBackupFilesDir(), "partial/org.example.notes@" + notes.sha256 + ".apk");
        partial.getParentFile().mkdirs();
        Files.write(partial.toPath(), Arrays.copyOf(notes.bytes, half));
        app.getCatalogSync().startSyncIfDue(true);
        until(() -> release(app, "org.example.notes") != null);
        InstallManager manager = app.installManager();

        InstallPendingNamesKt.queueDownload(manager, release(app, "org.example.notes"));
        until(() -> entry(manager, "org.example.notes") != null && entry(manager, "org.example.notes").phase.compareTo(InstallState.Confirm) > 0);
        assertEquals(entry(manager, "org.example.notes").message, InstallState.Done, entry(manager, "org.example.notes").phase);
        File apk = new File(app.getNoBackupFilesDir(), "apk/org.example.notes@" + notes.sha256 + ".apk");
        // Byte-for-byte equality with the real APK shows that the kept half was used and the
        // zeroed half was not.
        assertTrue(Arrays.equals(notes.bytes, Files.readAllBytes(apk.toPath())));
        // Once the check passes, the partial file is gone, so it was moved into apk/ rather than
        // copied.
        assertTrue(!partial.exists());
    }

    @Test
    public void aWholePartialFileAnswered416IsCheckedAndMoved() throws Exception {
        Path files = Files.createTempDirectory("whole");
        ApkMaker notes = ApkMaker.make("org.example.notes", 3, "1", ApkMaker.newKey());
        notes.writeTo(files.toFile(), "apk/org.example.notes.apk");
        Path seed = files.resolve("seed.jsonl");
        Files.writeString(seed, line(key(1), 10067, List.of(List.of("r", "wss://relay.catalog.example")))
                + app(key(2), "org.example.notes", "3", notes, notes.sha256));
        server = StandInServer.start(seed, key(1), files.toFile(), 0);
        System.setProperty("welsalio.hosts", server.hostMap());
        WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
        // The whole APK was kept (the process stopped before its check): the server answers its range with 416.
        File partial = new File(app.getNoBackupFilesDir(), "partial/org.example.notes@" + notes.sha256 + ".apk");
        partial.getParentFile().mkdirs();
        // The partial file holds the entire APK, so the resumed range starts at the end of the
        // file.
        Files.write(partial.toPath(), notes.bytes);
        app.getCatalogSync().startSyncIfDue(true);
        until(() -> release(app, "org.example.notes") != null);
        InstallManager manager = app.installManager();

        InstallPendingNamesKt.queueDownload(manager, release(app, "org.example.notes"));
        until(() -> entry(manager, "org.example.notes") != null && entry(manager, "org.example.notes").phase.compareTo(InstallState.Confirm) > 0);
        assertEquals(entry(manager, "org.example.notes").message, InstallState.Done, entry(manager, "org.example.notes").phase);
        // After the 416 answer, the kept file is checked as it is, and it ends up in apk/ instead
        // of partial/.
        assertTrue(new File(app.getNoBackupFilesDir(), "apk/org.example.notes@" + notes.sha256 + ".apk").isFile());
        assertTrue(!partial.exists());
    }

    @Test
    public void aConfirmRequestWhileInTheBackgroundIsNotified() throws Exception {
        WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
        InstallManager manager = app.installManager();
        manager.o = false;
        // Puts the entry straight into Done with the label Notes and skips the download, so the
        // session result below is the only input.
        manager.updateState(progress -> progress.copy(progress.appId, "1", "Notes", InstallState.Done, 0L, null, false, null, false), "org.example.notes");
        // STATUS_PENDING_USER_ACTION with a confirm intent is the system asking the user to
        // confirm.
        manager.onSessionResult("org.example.notes", android.content.pm.PackageInstaller.STATUS_PENDING_USER_ACTION, new android.content.Intent("confirm"), null);
        // The notification's text is the entry's label, Notes.
        assertEquals("Notes", Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getNotification(21841).extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString());
        assertNull(manager.m);
        // Back in the foreground (NotificationUpdater kind 1), the notification goes and the dialog opens.
        new NotificationUpdater(manager, true).run();
        // After run(), notification 21841 is cancelled.
        assertNull(Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getNotification(21841));
        assertEquals("org.example.notes", manager.m);
        // A failure drops the waiting dialog and fails the entry.
        manager.onSessionResult("org.example.notes", android.content.pm.PackageInstaller.STATUS_FAILURE, null, "INSTALL_FAILED_INTERNAL_ERROR");
        // The system's failure text is passed through unchanged as the entry's message.
        assertNull(manager.m);
        assertEquals("INSTALL_FAILED_INTERNAL_ERROR", entry(manager, "org.example.notes").message);
    }

    @Test
    public void theDownloadServiceShowsTheProgressAndStopsWhenNoneIsActive() throws Exception {
        WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
        InstallManager manager = app.installManager();
        // An entry that is downloading with 250 of 1000 bytes gives the service something to show
        // as soon as it starts.
        manager.updateState(progress -> progress.copy(progress.appId, "1", "Notes", InstallState.Downloading, 250L, 1000L, false, null, false), "org.example.notes");
        // The service goes to the foreground under notification 21842 as soon as it starts.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1).get();
        assertEquals(21842, Shadows.shadowOf(service).getLastForegroundNotificationId());
        // The progress is the raw 250, not 25 percent of 1000.
        assertEquals(250, Shadows.shadowOf(Shadows.shadowOf(service).getLastForegroundNotification()).getProgress());
        // Moving the only entry to Done leaves nothing active, after which the service stops
        // itself.
        manager.updateState(progress -> progress.copy(progress.appId, "1", "Notes", InstallState.Done, 1000L, 1000L, false, null, false), "org.example.notes");
        until(() -> Shadows.shadowOf(service).isStoppedBySelf());
        assertTrue(Shadows.shadowOf(service).isStoppedBySelf());

        // The system's time limit for data sync stops it too.
        DownloadService timedOut = Robolectric.buildService(DownloadService.class).create().get();
        // Calls onTimeout as the system would. The service stops even though it was never given a
        // start command.
        timedOut.onTimeout(1, 1);
        assertTrue(Shadows.shadowOf(timedOut).isStoppedBySelf());
    }
}
