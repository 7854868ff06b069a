package unnamed;

/**
 * A task for a task queue: runOnce does one run and returns the delay in nanoseconds until the
 * next run, or -1 for none. A cancelable task may be dropped when its queue is cancelled.
 */
public abstract class ScheduledTask {
    public final String name;
    public final boolean cancelable;

    public ScheduledTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long runOnce();

    @Override
    public String toString() {
        return name;
    }
}
