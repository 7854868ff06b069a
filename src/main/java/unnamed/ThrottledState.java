/*
 * Scroll controller built on several IntState values and a DeltaScrollable. Scrolling and raw
 * deltas go straight to the delegate, while the two scroll-direction answers come from derived
 * values computed by k03.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ThrottledState implements ScrollController {
    public static final StateSaver DEFAULT_CONFIG = new StateSaver(new ky2(7), new ny2(5));
    public float scale;
    public final IntState capacity;
    public final IntState reads;
    public final IntState writes;
    public final MutableInteractionSource lock;
    public final IntState maxSize;
    public final DeltaScrollable delegate;
    public final DerivedValue debugFlag;
    public final DerivedValue enabledFlag;

    public ThrottledState(int initial) {
        this.capacity = new IntState(initial);
        // measurer is the same IntState object as capacity, so a write through either is seen by
        // both.
        this.measurer = capacity;
        this.reads = new IntState(0);
        this.writes = new IntState(0);
        this.lock = new MutableInteractionSource();
        // maxSize starts at Integer.MAX_VALUE; capacity starts at the given initial value, and
        // reads and writes start at 0.
        this.maxSize = new IntState(Integer.MAX_VALUE);
        this.delegate = new DeltaScrollable(new xr2(3, this));
        this.debugFlag = StateFactory.i(new k03(this, 0));
        this.enabledFlag = StateFactory.i(new k03(this, 1));
    }

    @Override
    public final boolean canScrollForward() {
        // canScrollForward reads enabledFlag, built from k03 with 1, while canScrollBackward reads
        // debugFlag, built with 0.
        return ((Boolean) this.enabledFlag.getValue()).booleanValue();
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.delegate.b();
    }

    @Override
    public final boolean canScrollBackward() {
        return ((Boolean) this.debugFlag.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(InputMode mode, Function2 block, ContinuationImpl continuation) {
        Object result = this.delegate.d(mode, block, continuation);
        // The suspension marker is returned as is so the caller suspends; any finished result is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
    }

    @Override
    public final float dispatchRawDelta(float value) {
        return this.delegate.e(value);
    }

    public static final StateSaver saver = DEFAULT_CONFIG;

    /** The scroll position (capacity) as the scrolled layout's node reads it. */
    public final IntState measurer;
}
