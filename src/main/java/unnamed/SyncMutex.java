package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.sync.MutexImpl;

/**
 * A mutex for coroutines (kotlinx MutexImpl): lock suspends until the holder unlocks. owner
 * records who holds it for the release handler of a cancelled waiter, which clears it and then
 * unlocks whatever the owner.
 */
public class SyncMutex extends MutexImpl {
    public static final AtomicReferenceFieldUpdater<SyncMutex, Object> OWNER_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(SyncMutex.class, Object.class, "owner");
    public volatile Object owner;

    public SyncMutex(boolean locked) {
        super(locked);
    }

    /** An unlocked mutex. */
    public SyncMutex() {
        this(false);
    }

    /** Short name of lock: suspends until the mutex is held. */
    public Object f(Continuation continuation) {
        return lock(null, continuation);
    }

    /** Short name of unlock. */
    public void i(Object owner) {
        unlock(owner);
    }
}
