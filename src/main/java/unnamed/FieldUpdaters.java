package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Field updaters of queue slots: THREAD stores a waiting slot's thread. */
public final class FieldUpdaters {
    public static final FieldUpdaters THREAD = new FieldUpdaters();

    private static final AtomicReferenceFieldUpdater<WorkerSlot, Thread> SLOT_THREAD =
            AtomicReferenceFieldUpdater.newUpdater(WorkerSlot.class, Thread.class, "thread");

    private FieldUpdaters() {
    }

    public void setThread(WorkerSlot slot, Thread thread) {
        SLOT_THREAD.lazySet(slot, thread);
    }
}
