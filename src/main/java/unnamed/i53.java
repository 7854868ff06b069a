package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

/**
 * A segment of the semaphore's waiter queue: h53.a slots of waiting acquirers. A cancelled
 * waiter's slot is marked and counted, so a fully cleaned segment can be unlinked.
 */
public final class i53 extends ConcurrentSegment {
    static final Object CANCELLED = new NamedSymbol("CANCELLED", 12);
    public final AtomicReferenceArray<Object> acquirers = new AtomicReferenceArray<>(h53.a);

    public i53(long id, i53 prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public int getSegmentSize() {
        return h53.a;
    }

    @Override
    public void cleanup(int index, CoroutineContext context) {
        acquirers.set(index, CANCELLED);
        incrementPointers();
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + segmentId + ", hashCode=" + hashCode() + ']';
    }
}
