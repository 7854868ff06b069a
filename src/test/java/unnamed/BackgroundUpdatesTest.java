/*
 * Runs the app's WorkManager use end to end under Robolectric. AppWorkScheduler enqueues unique
 * periodic work named backgroundUpdates, WorkManager's in-process scheduler starts the worker in
 * the foreground through SystemForegroundService, and the Never interval cancels the work. Reads
 * of the DAO go through WorkManager's serial executor. Each step polls with main-looper idling and
 * sleeps because the work moves across threads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.work.impl.foreground.SystemForegroundService;
import dev.welsalio.app.WelsalioApplication;
import dev.welsalio.app.install.BackgroundUpdateWorker;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The background updates: their unique periodic work as the update schedule enqueues it, its run in the foreground, and "Never". */
@RunWith(RobolectricTestRunner.class)
public class BackgroundUpdatesTest {
    /** A read of WorkManager's database, off the main thread as it requires. */
    private static <T> T onWorkThread(Callable<T> read) throws Exception {
        // The FutureTask runs on the serial executor, queued behind WorkManager's own database
        // work, and get times out after 10 seconds instead of hanging.
        FutureTask<T> task = new FutureTask<>(read);
        WorkManagerInstance.instance.taskExecutor.serialExecutor.execute(task);
        return task.get(10, TimeUnit.SECONDS);
    }

    private static WorkSpec backgroundUpdates() throws Exception {
        ScheduleDao dao = WorkManagerInstance.instance.workDatabase.u();
        return onWorkThread(() -> {
            // When no work is named backgroundUpdates the id is null and the helper returns null
            // without a spec lookup.
            String id = dao.idForName("backgroundUpdates");
            return id == null ? null : dao.getWorkSpec(id);
        });
    }

    @Test
    public void theUpdateScheduleRunsTheWorkerInTheForegroundAndNeverCancelsIt() throws Exception {
        WelsalioApplication application = (WelsalioApplication) RuntimeEnvironment.getApplication();
        SignerUiState settings = (SignerUiState) application.getSettings().stateFlow.getValue();
        // Emitting the current settings makes the scheduler enqueue work for their update
        // interval.
        new AppWorkScheduler(application, 4).emit(settings, null);
        WorkSpec spec = null;
        for (int i = 0; i < 100 && spec == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // what the schedule posts to the main thread runs
            Thread.sleep(50);
            spec = backgroundUpdates();
        }
        assertNotNull(spec);
        assertEquals(BackgroundUpdateWorker.class.getName(), spec.workerClassName);
        // The period is stored in milliseconds, hours × 3,600,000; an interval of 24 hours would
        // give 86,400,000.
        assertEquals(settings.updateInterval.hours * 3600_000L, spec.intervalDuration);

        // WorkManager's in-process scheduler runs it at once: in the foreground, with the updating notification; it stays enqueued.
        Intent foreground = null;
        for (int i = 0; i < 100 && foreground == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            // The polling runs for up to 100 rounds of 50 ms until the start of the foreground
            // service shows up as a started-service intent.
            foreground = Shadows.shadowOf(application).getNextStartedService();
        }
        assertEquals("ACTION_START_FOREGROUND", foreground.getAction());
        assertEquals(21842, foreground.getIntExtra("KEY_NOTIFICATION_ID", 0));
        ScheduleDao dao = WorkManagerInstance.instance.workDatabase.u();
        String id = spec.workSpecId;
        WorkProcessor processor = WorkManagerInstance.instance.processor;
        // The wait ends once the processor tracks the id in neither map, meaning the run has
        // finished.
        for (int i = 0; i < 100 && (processor.enqueuedWorkMap.containsKey(id) || processor.foregroundWorkMap.containsKey(id)); i++) {
            Thread.sleep(50);
        }
        assertFalse(processor.foregroundWorkMap.containsKey(id));
        // The last foreground work done, the processor has the service leave the foreground and stop.
        Intent stop = null;
        // Other started-service intents may come first, so the loop keeps reading until one has
        // the stop action.
        for (int i = 0; i < 100 && (stop == null || !"ACTION_STOP_FOREGROUND".equals(stop.getAction())); i++) {
            Thread.sleep(50);
            stop = Shadows.shadowOf(application).getNextStartedService();
        }
        // The recorded start and stop intents are replayed, with start ids 1 and 2, into a real
        // service instance to see it stop itself.
        SystemForegroundService service = Robolectric.buildService(SystemForegroundService.class, foreground).create().startCommand(0, 1).withIntent(stop).startCommand(0, 2).get();
        assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
        assertEquals(Integer.valueOf(1), onWorkThread(() -> dao.getState(id)));

        // "Never" cancels the unique work.
        new AppWorkScheduler(application, 4).emit(SignerUiState.copy$default(settings, UpdateInterval.Never, false, null, false, null, null, false, 126), null);
        // The test polls until the stored state equals 6, the value asserted next.
        for (int i = 0; i < 100 && onWorkThread(() -> dao.getState(id)) != 6; i++) {
            Thread.sleep(50);
        }
        assertEquals(Integer.valueOf(6), onWorkThread(() -> dao.getState(id)));
        // After cancelling, the unique name no longer maps to any work.
        assertNull(backgroundUpdates());
    }

    /** The operation that a work action launches is the future that its block completes. */
    @Test
    public void aWorkOperationIsTheFutureThatItsBlockCompletes() throws Exception {
        // Runnable::run executes the block on the calling thread, so the returned Future is
        // already complete with "done".
        Object operation = NavigationKt.runAsync(new PlatformHelper(0), "CancelWorkByName_backgroundUpdates", Runnable::run, () -> "done");
        assertEquals("done", ((Future<?>) operation).get(1, TimeUnit.SECONDS));
    }
}
