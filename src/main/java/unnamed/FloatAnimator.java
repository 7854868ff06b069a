package unnamed;

/**
 * The scrolling logic of a scrollable (ActionBlock kind 27 turns a key event into a scroll along
 * its orientation). Its fling and nested-scroll parts (socket, step, value) wait for the scroll
 * engine that ElapsedTimeCoroutine.kt and SuspendTask.kt use.
 */
public final class FloatAnimator {
    public final Orientation orientation;

    public FloatAnimator(Orientation orientation) {
        this.orientation = orientation;
    }

    /** The part of a packed offset along the scroll axis. */
    public float value(long offset) {
        return orientation == Orientation.Horizontal ? PackedOffset.xOf(offset) : PackedOffset.yOf(offset);
    }

    /** A delta along the scroll axis as a packed offset. */
    public long toOffset(float delta) {
        return orientation == Orientation.Horizontal ? OriginPacker.pack(delta, 0f) : OriginPacker.pack(0f, delta);
    }
}
