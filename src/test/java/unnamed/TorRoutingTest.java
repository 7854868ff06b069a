/*
 * Exercises TorManager's routing in each network mode under Robolectric, driving it through the
 * application's settings, the system's network callbacks and the mode collector, and reading the
 * status and readiness flows it exposes. Each test builds a manager with manager() or takes the
 * app's own, then polls with await(), which advances the main looper and sleeps so background
 * bootstrap work can finish. A test that starts a StandInServer stores it in server and publishes
 * its host map in the welsalio.hosts property, and tearDown clears both. Tests that leave Tor's
 * client running stop it, either with stop(false) or by switching the mode to DirectOnly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.net.Network;
import dev.welsalio.app.SeedMaker;
import dev.welsalio.app.WelsalioApplication;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TorRoutingTest {
    /**
     * Set only by the test that serves a catalog; null otherwise, which tearDown checks before
     * closing.
     */
    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        // Cleared first so a later test in the same JVM does not resolve hosts through a map that
        // points at a closed server.
        System.clearProperty("welsalio.hosts");
        if (server != null) server.close();
    }

    private static WelsalioApplication app() {
        return (WelsalioApplication) RuntimeEnvironment.getApplication();
    }

    private static TorManager manager(NetworkMode mode) {
        // A fresh manager on the application's scope; with TorOnly the tests see its status change
        // after this call alone, with no separate start.
        return new TorManager(app(), app().scope, mode);
    }

    private static Request2 request(String url) {
        return new Request2(new RequestBuilder(8).url(url));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms looper time plus a 50 ms real sleep, about ten seconds of wall
        // time before the final assertion fails the test; idling runs main-thread posts, and the
        // sleep gives background threads time.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void torOnlyNeverFallsBackToDirectCallsAndARetryAfterAFailedStartBootstraps() throws Exception {
        // Tor's client cannot keep its state (filesDir/arti is a file), so the bootstrap fails.
        File arti = new File(app().getFilesDir(), "arti");
        // The assertion fails if anything already sits at this path, so the test never runs
        // against an existing state directory.
        assertTrue(arti.createNewFile());
        // The settings agree, so the app's own collector of the mode leaves this manager as it is.
        app().getSettings().setNetworkMode(NetworkMode.TorOnly);
        TorManager tor = manager(NetworkMode.TorOnly);
        await(() -> tor.getNetworkStatusFlow().getValue() == NetworkStatus.Failed);
        // A failed start leaves readiness false, unlike the Dormant case in the last test, where
        // readiness stays true.
        assertFalse(tor.getNetworkReady().getValue());
        // In TorOnly mode the call fails with IOException rather than being sent without Tor.
        assertThrows(IOException.class, () -> tor.getClients().client.b(request("http://relay.invalid/")));
        // So does the package screen's HTTP (the zaps' LNURL calls).
        assertThrows(IOException.class, () -> tor.transport.httpClient.b(request("http://relay.invalid/")).execute());
        // The catalog client's route refuses too, rather than going out directly.
        app().network = tor;
        // catalogRoute reads the app's network, which the assignment just above points at this
        // failed manager.
        RoutingDispatcher route = AppServicesKt.catalogRoute(app());
        assertThrows(FallbackRefusedException.class, () -> route.fetch("https://cdn.catalog.example/x", new File(arti, "x"), 1, null));
        // The network's return bootstraps again after a failed start.
        assertTrue(arti.delete());
        // Deleting the file frees the path for the client's state; reporting the network as back
        // is what starts the new bootstrap, on the same manager.
        tor.onNetworkChanged(true);
        await(() -> tor.getNetworkReady().getValue());
        assertEquals(NetworkStatus.Ready, tor.getNetworkStatusFlow().getValue());
        // Stops the client so it does not keep running into the next test.
        tor.stop(false);
    }

    @Test
    public void theSystemsNetworkCallbackParksTheCircuitWhenTheNetworkIsLostAndWakesItOnItsReturn() throws Exception {
        // Settings set to match so the app's mode collector leaves this manager alone, as in the
        // first test.
        app().getSettings().setNetworkMode(NetworkMode.TorOnly);
        TorManager tor = manager(NetworkMode.TorOnly);
        await(() -> tor.getNetworkStatusFlow().getValue() == NetworkStatus.Ready);
        ConnectivityManager connectivity = app().getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        // Robolectric's shadow lists every registered callback; calling onLost on each acts as the
        // system losing the network, and the Dormant check right after uses no await, so the
        // change happens within these calls.
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) callback.onLost(network);
        assertEquals(NetworkStatus.Dormant, tor.getNetworkStatusFlow().getValue());
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) callback.onAvailable(network);
        assertEquals(NetworkStatus.Ready, tor.getNetworkStatusFlow().getValue());
        tor.stop(false);
    }

    @Test
    public void directOnlyCallsGoStraightOutAndOnlyRedirectClientsFollowRedirects() throws IOException {
        // DirectOnly is ready at once: no bootstrap is awaited.
        TorManager direct = manager(NetworkMode.DirectOnly);
        assertTrue(direct.getNetworkReady().getValue());
        RealCall2 call = direct.getClients().client.b(request("http://relay.invalid/"));
        RealCall2 redirected = direct.getRedirectClients().client.b(request("http://relay.invalid/"));
        // Only the redirect clients set both followRedirects and followSslRedirects; the plain
        // client follows none and has no socket factory set.
        assertFalse(call.client.followRedirects);
        assertTrue(redirected.client.followRedirects && redirected.client.followSslRedirects);
        assertNull(call.client.socketFactory);
    }

    @Test
    public void inTorModeTheCatalogSyncsThroughTorAndDownloadsTakeCircuitsOfTheirOwn() throws Exception {
        Path files = Files.createTempDirectory("catalog");
        SeedMaker.write(files.resolve("seed.jsonl"), SeedMaker.key(1));
        Files.write(files.resolve("hello.txt"), "hello".getBytes());
        server = StandInServer.start(files.resolve("seed.jsonl"), SeedMaker.key(1), files.toFile(), 0);
        // Points the app's host lookups at the server so the catalog and CDN names reach it.
        System.setProperty("welsalio.hosts", server.hostMap());
        WelsalioApplication app = app();
        // The application's own manager, which the catalog sync and the mode collector use, unlike
        // the separate managers of the other tests.
        TorManager tor = app.getNetwork();
        // The settings' mode, as the start job's collector hands it to the network, bootstraps Tor's client.
        AppWorkScheduler modes = new AppWorkScheduler(app, 1);
        app.getSettings().setNetworkMode(NetworkMode.TorOnly);
        // Emitting the mode by hand hands it to the network as the start job's collector would;
        // the settings are written first so both agree.
        modes.emit(NetworkMode.TorOnly, null);
        await(() -> tor.getNetworkStatusFlow().getValue() == NetworkStatus.Ready);
        // TorClient.opened records each stream as host:port and a circuit label; the checks below
        // tell the sync's Shared circuit from the Downloads one.
        java.util.List<String> opened = TorClient.opened;

        CatalogSync2 sync = app.getCatalogSync();
        sync.startSyncIfDue(true);
        await(() -> sync.getSyncStateView().getValue().lastSyncAt != null && !sync.getSyncStateView().getValue().running);
        assertNull(sync.getSyncStateView().getValue().lastError);
        assertFalse(app.getIolite().isStoreEmpty());
        // The list itself is the failure message, to show which streams were opened.
        assertTrue(opened.toString(), opened.contains("relay.catalog.example:443 Shared"));

        HttpResponse response = tor.getRedirectClients().client.b(request("https://cdn.catalog.example/hello.txt")).execute();
        assertEquals("hello", response.body.string());
        assertTrue(opened.contains("cdn.catalog.example:443 Downloads"));
        // The package screen's HTTP (the zaps' LNURL calls) goes through Tor too.
        assertEquals("hello", tor.transport.httpClient.b(request("https://cdn.catalog.example/hello.txt")).execute().body.string());
        assertTrue(opened.contains("cdn.catalog.example:443 Shared"));

        // A lost network parks the circuit (still ready); Tor turned off stops the client.
        tor.onNetworkChanged(false);
        assertEquals(NetworkStatus.Dormant, tor.getNetworkStatusFlow().getValue());
        assertTrue(tor.getNetworkReady().getValue());
        app.getSettings().setNetworkMode(NetworkMode.DirectOnly);
        modes.emit(NetworkMode.DirectOnly, null);
        // Switching to DirectOnly stops the running client; the wait ends once TorClient reports
        // none.
        await(() -> TorClient.getRunning() == null);
        assertEquals(NetworkStatus.Stopped, tor.getNetworkStatusFlow().getValue());
        app.getIolite().setTrafficEnabled(false);
    }
}
