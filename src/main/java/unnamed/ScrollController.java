package unnamed;

/** A scrollable state (ScrollableState): scrolls by deltas, in a block run at a priority. */
public interface ScrollController {
    boolean canScrollForward();

    boolean canScrollBackward();

    boolean isScrollInProgress();

    /** Runs block (scope, continuation) with exclusive scrolling at the priority. */
    Object scroll(InputMode priority, Function2 block, ContinuationImpl continuation);

    /** Scrolls by delta at once; returns the part consumed. */
    float dispatchRawDelta(float delta);
}
