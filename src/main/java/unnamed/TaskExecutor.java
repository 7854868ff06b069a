package unnamed;

import java.util.concurrent.Executor;

/** WorkManager's background tasks: they run in order, one at a time, on the given executor. */
public final class TaskExecutor {
    public final SerialTaskExecutor serialExecutor;

    public TaskExecutor(Executor executor) {
        this.serialExecutor = new SerialTaskExecutor(executor, 0);
        this.taskExecutor = serialExecutor;
    }

    /** serialExecutor under AppWorkScheduler's name. */
    public final SerialTaskExecutor taskExecutor;
}
