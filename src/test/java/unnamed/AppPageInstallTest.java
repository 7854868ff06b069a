package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.SystemClock;
import dev.welsalio.app.MainActivity;
import dev.welsalio.app.WelsalioApplication;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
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
 * The app page's install (MultiActionTask 5): a fresh install's check waits in the page's install state for the confirm
 * sheet (InstallScreenLambda, which names the store a takeover takes from), whose confirm queues the download; a blocked
 * check's reason shows under the install button; a running download's Pause, Resume and Cancel reach the install manager.
 */
@RunWith(RobolectricTestRunner.class)
public class AppPageInstallTest {
    private StandInServer server;

    private static byte[] key(int seed) {
        byte[] key = new byte[32];
        Arrays.fill(key, (byte) seed);
        return key;
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
    }

    private static AppContext page(WelsalioApplication app, String id) throws InterruptedException {
        Bundle args = new Bundle();
        args.putString("appId", id);
        AppContext page = new AppContext(app, app.getIolite(), null, null, SavedStateEntry.createHandle(null, args));
        until(() -> ((AppDetailState) page.uiState.getValue()).app != null && page.installedApp.getValue() != null);
        return page;
    }

    private static DownloadUiState install(AppContext page) {
        return ((AppDetailState) page.uiState.getValue()).installInfo;
    }

    /** The page's screen over its state now, its install callbacks the view model's. */
    private static void show(AppContext page) {
        Function0 none = () -> Unit.INSTANCE;
        Function1 none1 = x -> Unit.INSTANCE;
        Function2 none2 = (x, y) -> Unit.INSTANCE;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHost host = new ComposeHost(activity);
        activity.setContentView(host);
        host.setContent((c, changed) -> {
            CollectionViewModelKt.ScreenContent((AppDetailState) page.uiState.getValue(), none1, null, none1, none, none, none,
                    () -> { page.confirmInstall(); return Unit.INSTANCE; }, () -> { page.dismissInstall(); return Unit.INSTANCE; }, none, none, none,
                    none, () -> { page.pauseInstall(); return Unit.INSTANCE; }, () -> { page.cancelInstall(); return Unit.INSTANCE; },
                    () -> { page.startInstall(); return Unit.INSTANCE; }, () -> { page.dismissError(); return Unit.INSTANCE; }, true, none1, none, none2, none2, none, none2, none,
                    none, none1, none1, none1, none1, "", (Composer) c, 0);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
    }

    private static void click(String tag) throws Exception {
        SemanticsSettings semantics = ZapReportSheetsTest.find(tag);
        assertNotNull(tag, semantics);
        ((kotlin.jvm.functions.Function0<?>) ((AccessibilityAction) semantics.props.get(SemanticsActions.onClick)).action).invoke();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** A package on the device (no installer), signed as the APK at apk when one is given. */
    private static void device(WelsalioApplication app, String id, long versionCode, String apk) {
        PackageInfo info = new PackageInfo();
        info.packageName = id;
        info.setLongVersionCode(versionCode);
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = id;
        if (apk != null) {
            info.signingInfo = app.getPackageManager().getPackageArchiveInfo(apk, android.content.pm.PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
            ((org.robolectric.shadows.ShadowSigningInfo) org.robolectric.shadow.api.Shadow.extract(info.signingInfo)).setSignatures(info.signingInfo.getApkContentsSigners());
        }
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        Shadows.shadowOf(app.getPackageManager()).setInstallSourceInfo(id, null, null);
    }

    /** Answers each request on server with a 1 MB body, one byte every 20 ms, until the client leaves. */
    private static void trickle(java.net.ServerSocket server) {
        try {
            while (true) {
                java.net.Socket socket = server.accept();
                new Thread(() -> {
                    try (socket) {
                        socket.getInputStream().read(new byte[4096]);
                        socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 1000000\r\n\r\n".getBytes());
                        for (;;) {
                            socket.getOutputStream().write(0);
                            Thread.sleep(20);
                        }
                    } catch (Exception gone) {
                        // The download was paused or cancelled.
                    }
                }).start();
            }
        } catch (java.io.IOException closed) {
            // The test is over.
        }
    }

    /**
     * Waits for the app's install batch, 1000 ms after the installs or the installed apps change: a job of the app's scope
     * on IO (nothing else runs there then) that reads the store and queues the batch's entries; it waits until that job
     * has started (or 3 s of the clock, past the debounce, have gone) and ended.
     */
    private static void batch(WelsalioApplication app) throws InterruptedException {
        Job appJob = (Job) app.scope.getScope().get(Job.Key);
        BooleanSupplier batchRunning = () -> SequencesKt.toList(appJob.getChildren()).stream().anyMatch(job -> job.isActive()
                && ((CoroutineScope) job).getCoroutineContext().get(ContinuationInterceptor.Key) == Dispatchers.getIO());
        long shown = SystemClock.uptimeMillis();
        until(() -> batchRunning.getAsBoolean() || SystemClock.uptimeMillis() - shown > 3000);
        until(() -> !batchRunning.getAsBoolean());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("welsalio.hosts");
        if (server != null) server.close();
    }

    @Test
    public void aFreshInstallOrTakeoverWaitsForTheConfirmSheetAndABlockedOneShowsWhy() throws Exception {
        KeyPair signer = ApkMaker.newKey();
        Path files = Files.createTempDirectory("page-install");
        ApkMaker notes = ApkMaker.make("org.example.notes", 3, "1", signer);
        notes.writeTo(files.toFile(), "apk/org.example.notes.apk");
        Path seed = files.resolve("seed.jsonl");
        Files.writeString(seed, EventUtil.signEvent(key(1), 1700000000L, 10067, List.of(List.of("r", "wss://relay.catalog.example")), "").toJson()
                + "\n" + InstallJobTest.app(key(2), "org.example.notes", "3", notes, notes.sha256)
                + InstallJobTest.app(key(2), "org.example.old", "2", notes, notes.sha256)
                + InstallJobTest.app(key(2), "org.example.other", "2", notes, notes.sha256)
                + InstallJobTest.app(key(2), "org.example.taken", "2", notes, notes.sha256));
        server = StandInServer.start(seed, key(1), files.toFile(), 0);
        System.setProperty("welsalio.hosts", server.hostMap());
        WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
        app.getCatalogSync().startSyncIfDue(true);
        // On the device: a newer build of one app, and another app signed by someone else.
        device(app, "org.example.old", 10, null);
        ApkMaker stranger = ApkMaker.make("org.example.other", 1, "1", ApkMaker.newKey());
        stranger.writeTo(files.toFile(), "device/org.example.other.apk");
        device(app, "org.example.other", 1, files.resolve("device/org.example.other.apk").toString());
        // And one that another store installed.
        device(app, "org.example.taken", 1, null);
        PackageInfo store = new PackageInfo();
        store.packageName = "org.example.store";
        store.applicationInfo = new android.content.pm.ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        store.applicationInfo.nonLocalizedLabel = "Other Store";
        Shadows.shadowOf(app.getPackageManager()).installPackage(store);
        Shadows.shadowOf(app.getPackageManager()).setInstallSourceInfo("org.example.taken", store.packageName, store.packageName);
        Shadows.shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Install: the check (a fresh install) waits for the user; the sheet's confirm queues the download.
        AppContext page = page(app, "org.example.notes");
        new MultiActionTask(activity, page, 5).invoke();
        until(() -> install(page).method != null);
        assertEquals(FreshInstall.INSTANCE, install(page).method);
        show(page);
        assertNotNull(ZapReportSheetsTest.find("installConfirm"));
        click("installConfirm");
        until(() -> install(page).status == InstallStatus.Installing);
        assertNull(install(page).method);
        assertEquals(InstallStatus.Installing, install(page).status);
        assertEquals(InstallState.Done, ((InstallProgress) ((Map) app.installManager().e.getValue()).get("org.example.notes")).phase);

        // A takeover's sheet names the store that installed the app.
        AppContext taken = page(app, "org.example.taken");
        new MultiActionTask(activity, taken, 5).invoke();
        until(() -> install(taken).method != null);
        assertEquals(TakeoverInstall.INSTANCE, install(taken).method);
        show(taken);
        assertNotNull(ZapReportSheetsTest.find("This app was installed by Other Store. Welsalio will take over its updates."));

        // A release older than the installed app, or signed by another key, is blocked: its reason shows on the page until dismissed.
        for (String[] blocked : new String[][] {{"org.example.old", "install_downgrade"}, {"org.example.other", "install_blocked_signer"}}) {
            AppContext other = page(app, blocked[0]);
            new MultiActionTask(activity, other, 5).invoke();
            until(() -> install(other).error != null);
            assertEquals(app.getString(app.getResources().getIdentifier(blocked[1], "string", app.getPackageName())), install(other).error);
            assertNull(install(other).method);
            show(other);
            click("installErrorClose");
            until(() -> install(other).error == null);
            assertTrue(install(other).error == null && install(other).status == InstallStatus.Idle);
        }
    }

    @Test
    public void aRunningDownloadPausesResumesAndCancelsFromThePage() throws Exception {
        // The APK's host sends a byte every 20 ms, so the download stays under way.
        try (java.net.ServerSocket slow = new java.net.ServerSocket(0)) {
            new Thread(() -> trickle(slow)).start();
            Path files = Files.createTempDirectory("page-pause");
            ApkMaker pad = ApkMaker.make("org.example.slow", 1, "1", ApkMaker.newKey());
            Path seed = files.resolve("seed.jsonl");
            Files.writeString(seed, EventUtil.signEvent(key(1), 1700000000L, 10067, List.of(List.of("r", "wss://relay.catalog.example")), "").toJson()
                    + "\n" + InstallJobTest.app(key(2), "org.example.slow", "1", pad, pad.sha256, "https://slow.example/pad.apk"));
            server = StandInServer.start(seed, key(1), files.toFile(), 0);
            System.setProperty("welsalio.hosts", server.hostMap() + ",slow.example=127.0.0.1:" + slow.getLocalPort());
            WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
            app.getCatalogSync().startSyncIfDue(true);
            AppContext page = page(app, "org.example.slow");
            page.startInstall();
            until(() -> install(page).status == InstallStatus.Downloading);
            assertEquals(InstallState.Downloading, ((InstallProgress) ((Map) app.installManager().e.getValue()).get("org.example.slow")).phase);
            show(page);
            // The page's activity starts the app, whose install batch runs 1000 ms after it sees the entry: the pause
            // waits for that batch.
            batch(app);
            click("installPause");
            until(() -> install(page).status == InstallStatus.Paused);
            // An app installed on the device runs the batch again, which leaves the paused entry as it is.
            device(app, "org.example.else", 1, null);
            app.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_PACKAGE_ADDED, android.net.Uri.parse("package:org.example.else")));
            batch(app);
            assertEquals(InstallState.Cancelled, ((InstallProgress) ((Map) app.installManager().e.getValue()).get("org.example.slow")).phase);
            assertEquals(InstallStatus.Paused, install(page).status);
            show(page);
            click("installResume");
            until(() -> install(page).status == InstallStatus.Downloading);
            show(page);
            click("installCancel");
            until(() -> install(page).status == InstallStatus.Idle);
            assertNull(((Map) app.installManager().e.getValue()).get("org.example.slow"));
        }
    }
}
