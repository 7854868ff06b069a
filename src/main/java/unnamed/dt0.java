package unnamed;

/**
 * The event loop of a thread, as far as unconfined coroutines use it: tasks queued while an
 * unconfined resume runs are run by that resume, in order, instead of nesting deeper. j counts
 * the users; the unconfined ones count 2^32 each.
 */
public class dt0 {
    private static final long UNCONFINED = 1L << 32;
    public long j;
    /** Queued unconfined tasks. */
    public ObjectDeque l;
    public boolean shared;

    /** Registers a user (unconfined or not). */
    public final void U(boolean unconfined) {
        j += unconfined ? UNCONFINED : 1;
        if (!unconfined) {
            shared = true;
        }
    }

    /** Unregisters a user. */
    public final void S(boolean unconfined) {
        j -= unconfined ? UNCONFINED : 1;
    }

    /** Queues an unconfined task. */
    public final void T(Runnable task) {
        if (l == null) {
            l = new ObjectDeque();
        }
        l.addLast(task);
    }

    /** Runs one queued unconfined task; false when there was none. */
    public final boolean W() {
        if (l == null || l.isEmpty()) {
            return false;
        }
        ((Runnable) l.removeFirst()).run();
        return true;
    }
}
