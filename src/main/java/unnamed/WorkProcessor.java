package unnamed;

import android.content.Context;
import android.os.PowerManager;

import androidx.work.impl.WorkDatabase;

import java.util.HashMap;

/**
 * Keeps the running work by id: work moves from the enqueued map to the foreground map when its
 * worker asks to run in the foreground, under a wake lock that lasts while any does.
 */
public final class WorkProcessor {
    public static final String TAG = LogManager.tagWithPrefix("Processor");
    public final Context appContext;
    public final WorkConfiguration configuration;
    public final TaskExecutor taskExecutor;
    public final WorkDatabase database;
    public final Object lock = new Object();
    public final HashMap enqueuedWorkMap = new HashMap();
    public final HashMap foregroundWorkMap = new HashMap();
    public PowerManager.WakeLock foregroundLock;

    public WorkProcessor(Context appContext, WorkConfiguration configuration, TaskExecutor taskExecutor, WorkDatabase database) {
        this.appContext = appContext;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.database = database;
    }

    /** The ids of the work cancelled while it ran or waited here. */
    public final java.util.HashSet<String> cancelledIds = new java.util.HashSet<>();

    /** Takes the worker of id out of the processor's maps (call under lock); the wake lock and the foreground service go with the last foreground one. */
    public RunningWorker cleanUp(String id) {
        RunningWorker worker = (RunningWorker) foregroundWorkMap.remove(id);
        if (worker == null) {
            return (RunningWorker) enqueuedWorkMap.remove(id);
        }
        if (foregroundWorkMap.isEmpty() && foregroundLock != null) {
            foregroundLock.release();
            foregroundLock = null;
            appContext.startService(NotificationIntents.stopForegroundIntent(appContext));
        }
        return worker;
    }

    /**
     * Stops the worker of id for reason; false when it did not run here. A RunningWorker holds only
     * its spec, so what stops it is its removal from the maps (cleanUp).
     */
    public static boolean interrupt(String id, RunningWorker worker, int reason) {
        if (worker == null) {
            LogManager.get().debug(TAG, "WorkerWrapper could not be found for " + id);
            return false;
        }
        LogManager.get().debug(TAG, "WorkerWrapper interrupted for " + id + " (reason " + reason + ")");
        return true;
    }

    /**
     * Runs the work of spec on the configuration's worker threads (WorkerWrapper's role): the worker that the factory
     * creates by class name does its work, then the item is succeeded, failed, or enqueued again (a periodic one, or one
     * that asked to be retried).
     */
    public void startWork(WorkSpec spec) {
        synchronized (lock) {
            if (enqueuedWorkMap.containsKey(spec.workSpecId)) {
                return;
            }
            enqueuedWorkMap.put(spec.workSpecId, new RunningWorker(spec));
        }
        ScheduleDao dao = database.u();
        configuration.executor.execute(() -> {
            dao.setState(2, spec.workSpecId);
            int state;
            try {
                ListenableWorker worker = new WindowBounds(0).createWorker2(appContext, spec.workerClassName, new androidx.work.WorkerParameters(
                        java.util.UUID.fromString(spec.workSpecId), new WorkerHolder(dao, this)));
                worker.used = true;
                state = worker.doWork() ? 3 : 1;
            } catch (Throwable e) {
                LogManager.get().error(TAG, "Work " + spec.workSpecId + " failed", e);
                state = 4;
            }
            synchronized (lock) {
                cleanUp(spec.workSpecId);
            }
            dao.setState(spec.isPeriodic() ? 1 : state, spec.workSpecId);
        });
    }
}
