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
}
