package unnamed;

/**
 * The scrolling logic of a scrollable (ScrollingLogic): it turns a scroll along its orientation
 * between single floats and packed offsets (x in the high 32 bits, y in the low), reverses it when
 * reverseDirection is set, and scrolls through k, the scope of the scroll block that runs now
 * (until one runs, deltas go straight to the state).
 */
public final class h13 {
    public final ScrollController state;
    public final Orientation orientation;
    public final boolean reverseDirection;
    public ScrollContext k;

    public h13(ScrollController state, Orientation orientation, boolean reverseDirection) {
        this.state = state;
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.k = state::dispatchRawDelta;
    }

    /** reverseIfNeeded of a float. */
    public float d(float value) {
        return reverseDirection ? -value : value;
    }

    /** reverseIfNeeded of a packed offset: both components negated. */
    public long e(long offset) {
        return reverseDirection ? offset ^ 0x8000000080000000L : offset;
    }

    /** The component of offset along the orientation. */
    public float g(long offset) {
        return Float.intBitsToFloat(orientation == Orientation.Horizontal ? (int) (offset >> 32) : (int) offset);
    }

    /** value as an offset along the orientation. */
    public long h(float value) {
        long bits = Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
        return orientation == Orientation.Horizontal ? bits << 32 : bits;
    }

    /** The component of a packed velocity along the orientation. */
    public float i(long velocity) {
        return g(velocity);
    }

    /** Scrolls scope by delta's part along the orientation; returns the offset consumed. */
    public long c(ScrollContext scope, long delta, int source) {
        float consumed = scope.scrollBy(g(e(delta)));
        return e(h(consumed));
    }
}
