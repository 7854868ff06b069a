package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

/**
 * The base of a job that WorkManager runs in the background. A worker factory creates one per run,
 * by class name, through its (Context, WorkerParameters) constructor; used marks an instance that
 * has been started, which must not be handed out again.
 */
public abstract class ListenableWorker {
    public final Context appContext;
    public final WorkerParameters workerParams;
    public boolean used;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    /** The work, on a worker thread of the processor: true when it is done, false to run it again later. */
    public boolean doWork() {
        throw new IllegalStateException(getClass().getName() + " has no work of its own yet");
    }

    /** Moves the running work to the foreground with its notification (setForegroundAsync, completed at once). */
    public void setForeground(ForegroundInfo info) {
        new DispatchTask(workerParams.foregroundUpdater, workerParams.id, info, appContext, 7).invoke();
    }
}
