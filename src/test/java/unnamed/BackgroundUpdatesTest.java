package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import dev.welsalio.app.WelsalioApplication;
import dev.welsalio.app.install.BackgroundUpdateWorker;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The background updates: their unique periodic work as the update schedule enqueues it, its run in the foreground, and "Never". */
@RunWith(RobolectricTestRunner.class)
public class BackgroundUpdatesTest {
    /** A read of WorkManager's database, off the main thread as it requires. */
    private static <T> T onWorkThread(Callable<T> read) throws Exception {
        FutureTask<T> task = new FutureTask<>(read);
        WorkManagerInstance.instance.taskExecutor.serialExecutor.execute(task);
        return task.get(10, TimeUnit.SECONDS);
    }

    private static WorkSpec backgroundUpdates() throws Exception {
        ScheduleDao dao = WorkManagerInstance.instance.workDatabase.u();
        return onWorkThread(() -> {
            String id = dao.idForName("backgroundUpdates");
            return id == null ? null : dao.getWorkSpec(id);
        });
    }

    @Test
    public void theUpdateScheduleRunsTheWorkerInTheForegroundAndNeverCancelsIt() throws Exception {
        WelsalioApplication application = (WelsalioApplication) RuntimeEnvironment.getApplication();
        SignerUiState settings = (SignerUiState) application.getSettings().stateFlow.getValue();
        new AppWorkScheduler(application, 4).emit(settings, null);
        WorkSpec spec = null;
        for (int i = 0; i < 100 && spec == null; i++) {
            Thread.sleep(50);
            spec = backgroundUpdates();
        }
        assertNotNull(spec);
        assertEquals(BackgroundUpdateWorker.class.getName(), spec.workerClassName);
        assertEquals(settings.updateInterval.hours * 3600_000L, spec.intervalDuration);
        long enqueued = spec.lastEnqueueTime;

        // Not due before its interval; once its period is met the runner runs it, and it stays enqueued for the next.
        ScheduleDao dao = WorkManagerInstance.instance.workDatabase.u();
        WorkSpec due = spec;
        onWorkThread(() -> {
            due.lastEnqueueTime = 0L;
            dao.insert(due);
            Schedulers.scheduleEligibleWork(WorkManagerInstance.instance.configuration, WorkManagerInstance.instance.workDatabase,
                    WorkManagerInstance.instance.schedulers);
            return null;
        });
        for (int i = 0; i < 100 && backgroundUpdates().lastEnqueueTime == 0L; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        WorkSpec after = backgroundUpdates();
        assertEquals(1, after.state);
        assertTrue(after.lastEnqueueTime >= enqueued);
        Intent foreground = Shadows.shadowOf(application).getNextStartedService();
        assertEquals("ACTION_START_FOREGROUND", foreground.getAction());
        assertEquals(21842, foreground.getIntExtra("KEY_NOTIFICATION_ID", 0));
        assertFalse(WorkManagerInstance.instance.processor.enqueuedWorkMap.containsKey(after.workSpecId));

        // "Never" cancels the unique work.
        new AppWorkScheduler(application, 4).emit(SignerUiState.copy$default(settings, UpdateInterval.Never, false, null, false, null, null, false, 126), null);
        String id = spec.workSpecId;
        for (int i = 0; i < 100 && onWorkThread(() -> dao.getState(id)) != 6; i++) {
            Thread.sleep(50);
        }
        assertEquals(Integer.valueOf(6), onWorkThread(() -> dao.getState(id)));
        assertNull(backgroundUpdates());
    }
}
