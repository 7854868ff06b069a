package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import dev.welsalio.app.MainActivity;
import dev.welsalio.app.SeedMaker;
import dev.welsalio.app.WelsalioApplication;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import standin.StandInServer;

/** The catalog gate before the first sync: a failed sync locks it; its buttons switch the network, retry, clear and retry. */
@RunWith(RobolectricTestRunner.class)
public class CatalogGateTest {
    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        System.clearProperty("welsalio.hosts");
        if (server != null) server.close();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aFailedFirstSyncLocksTheGateUntilARetryOverTheDirectNetworkSyncs() throws Exception {
        Path files = Files.createTempDirectory("catalog");
        SeedMaker.write(files.resolve("seed.jsonl"), SeedMaker.key(1));
        server = StandInServer.start(files.resolve("seed.jsonl"), SeedMaker.key(1), files.toFile(), 0);
        WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("onboarding", 0).edit().putBoolean("done", true).commit();
        CatalogSync2 sync = app.getCatalogSync();
        // The start's sync cannot reach the catalog's hosts (no host map yet): the gate shows the failed check.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> app.catalogGate.delegate.getValue() == Locked.INSTANCE);
        assertTrue(activity.statusScreenShown);

        CatalogViewModel gate = new CatalogViewModel(app);
        System.setProperty("welsalio.hosts", server.hostMap());
        // The gate's network switch is the settings' mode, which the start's collector hands to the network (TorManager).
        gate.setNetworkMode(NetworkMode.TorOnly);
        await(() -> app.getNetwork().getTorStateFlow().getValue() == NetworkMode.TorOnly);
        gate.setNetworkMode(NetworkMode.DirectOnly);
        await(() -> app.getNetwork().getTorStateFlow().getValue() == NetworkMode.DirectOnly);
        // A retry over the direct network syncs, and the gate opens onto the scaffold.
        gate.retry();
        await(() -> app.catalogGate.delegate.getValue() == Unauthenticated.INSTANCE);
        assertFalse(app.getIolite().isStoreEmpty());
        await(() -> activity.mainContentShown);

        // Clear and retry empties the store and syncs it again.
        Long synced = sync.getSyncStateView().getValue().lastSyncAt;
        gate.clearAndRetry();
        await(() -> !synced.equals(sync.getSyncStateView().getValue().lastSyncAt) && !sync.getSyncStateView().getValue().running);
        assertEquals(null, sync.getSyncStateView().getValue().lastError);
        assertFalse(app.getIolite().isStoreEmpty());
    }

    @Test
    public void theFailedGatesCloseLeavesTheApp() throws Exception {
        WelsalioApplication app = (WelsalioApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("onboarding", 0).edit().putBoolean("done", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> app.catalogGate.delegate.getValue() == Locked.INSTANCE);
        // Close (catalogExit) runs the exit task that MainActivity hands the gate (MultiTask 18 -> DispatchSuspendLambda 10).
        new MultiTask(ScopeFactory.coroutineScope(kotlinx.coroutines.Dispatchers.getMain()), activity, new CatalogViewModel(app), 18).invoke();
        await(activity::isFinishing);
    }
}
