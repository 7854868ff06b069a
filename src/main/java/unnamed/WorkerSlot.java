package unnamed;

public final class WorkerSlot {
    /**
     * Shared sentinel built by the int constructor, so its thread field stays null.
     */
    public static final WorkerSlot EMPTY = new WorkerSlot(0);

    public volatile Thread thread;
    public volatile WorkerSlot next;

    public WorkerSlot() {
        FieldUpdaters.THREAD.setThread(this, Thread.currentThread());
    }

    // Builds the shared sentinel without recording the current thread.
    public WorkerSlot(int i) {
    }
}
