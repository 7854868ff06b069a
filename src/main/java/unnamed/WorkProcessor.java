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
}
