package unnamed;

/** Work queued to run later on another thread. */
public final class PendingWork {
    public final Runnable task;

    public PendingWork(Runnable task) {
        this.task = task;
    }
}
