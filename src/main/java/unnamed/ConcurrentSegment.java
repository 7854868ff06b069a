/*
 * Tracks two counts for a segment in one atomic int: the upper 16 bits hold the number of pointers
 * to it and the lower bits hold the number of cleaned slots. All reads and compare-and-set steps
 * on that int go through the static field updater. The segment counts as removable when the int
 * equals getSegmentSize(), which means zero pointers and every slot cleaned, and d() also returns
 * non-null.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class ConcurrentSegment extends wa0 implements jb2 {
    public static final AtomicIntegerFieldUpdater CLEANED_AND_POINTERS_UPDATER;
    // Upper 16 bits count pointers to this segment, lower bits count cleaned slots.
    private volatile int cleanedAndPointers$volatile;
    public final long segmentId;

    public ConcurrentSegment(long l, ConcurrentSegment channelsegment, int i) {
        super(channelsegment);
        segmentId = l;
        // The starting pointer count goes into the upper 16 bits, and the cleaned count starts at
        // zero.
        cleanedAndPointers$volatile = i << 16;
    }

    @Override
    public final boolean g() {
        return CLEANED_AND_POINTERS_UPDATER.get(this) == getSegmentSize() && d() != null;
    }

    public abstract void cleanup(int i, CoroutineContext context);

    public final boolean decrementPointersAndCheck() {
        // Adding 0xffff0000 wraps around to subtracting 0x10000, which drops one pointer. For
        // example, with size 32, one pointer and 32 cleaned slots, 0x10020 becomes 0x20, which
        // equals 32, so the method returns true.
        return CLEANED_AND_POINTERS_UPDATER.addAndGet(this, 0xffff0000) == getSegmentSize() && d() != null;
    }

    public final void incrementPointers() {
        // One more cleaned slot. Reaching the size exactly means no pointers remain, so i() runs.
        if (CLEANED_AND_POINTERS_UPDATER.incrementAndGet(this) == getSegmentSize()) {
            i();
        }
    }

    public abstract int getSegmentSize();

    public final boolean tryIncrementPointers() {
        do {
            int i = CLEANED_AND_POINTERS_UPDATER.get(this);
            if (i == getSegmentSize() && d() != null) {
                return false;
            }
            // The CAS retries on contention. It refuses once the segment is removable, so a
            // segment already judged removable gets no new pointer.
            if (CLEANED_AND_POINTERS_UPDATER.compareAndSet(this, i, i + 0x10000)) {
                return true;
            }
        } while (true);
    }


    static {
        CLEANED_AND_POINTERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ConcurrentSegment.class, "cleanedAndPointers$volatile");
    }
}
