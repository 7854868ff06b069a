package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import dev.welsalio.app.SeedMaker;
import dev.welsalio.app.WelsalioApplication;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import standin.StandInServer;

/** The catalog sync's start points beside a forced one (CatalogSyncTest): the scheduled worker, and the 15-minute throttle. */
@RunWith(RobolectricTestRunner.class)
public class CatalogSyncStartTest {
    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        System.clearProperty("welsalio.hosts");
        if (server != null) server.close();
    }

    @Test
    public void theScheduledWorkerSyncsThenTheThrottleHoldsUnlessForced() throws Exception {
        byte[] catalog = SeedMaker.key(1);
        Path files = Files.createTempDirectory("catalog");
        SeedMaker.write(files.resolve("seed.jsonl"), catalog);
        server = StandInServer.start(files.resolve("seed.jsonl"), catalog, files.toFile(), 0);
        System.setProperty("welsalio.hosts", server.hostMap());
        WelsalioApplication application = (WelsalioApplication) RuntimeEnvironment.getApplication();
        CatalogSync2 sync = application.getCatalogSync();
        assertTrue(application.getIolite().isStoreEmpty());

        // The sync schedule enqueues the periodic work; WorkManager's in-process scheduler runs CatalogSyncWorker at once.
        new AppWorkScheduler(application, 3).emit(SyncInterval.Hour1, null);
        for (int i = 0; i < 200 && sync.getSyncStateView().getValue().lastSyncAt == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        Long synced = sync.getSyncStateView().getValue().lastSyncAt;
        assertNotNull(synced);
        assertNull(sync.getSyncStateView().getValue().lastError);
        assertFalse(application.getIolite().isStoreEmpty());

        // Within 15 minutes of a successful sync a start (the app's start, a refresh, the worker) starts none; a forced one does.
        Object job = sync.syncJob;
        sync.startSyncIfDue(false);
        assertSame(job, sync.syncJob);
        sync.startSyncIfDue(true);
        assertFalse(job == sync.syncJob);
        for (int i = 0; i < 200 && synced.equals(sync.getSyncStateView().getValue().lastSyncAt); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(sync.getSyncStateView().getValue().lastSyncAt > synced);
        // The periodic work is enqueued again for its next interval.
        ScheduleDao work = WorkManagerInstance.instance.workDatabase.u();
        assertEquals(1, java.util.concurrent.CompletableFuture.supplyAsync(() -> work.getState(work.idForName("catalogSync"))).get().intValue());
    }
}
