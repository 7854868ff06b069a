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

    /** Takes the worker of id out of the processor's maps (call under lock); the wake lock goes with the last foreground one. */
    public RunningWorker cleanUp(String id) {
        RunningWorker worker = (RunningWorker) foregroundWorkMap.remove(id);
        if (worker == null) {
            return (RunningWorker) enqueuedWorkMap.remove(id);
        }
        if (foregroundWorkMap.isEmpty() && foregroundLock != null) {
            foregroundLock.release();
            foregroundLock = null;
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
}
