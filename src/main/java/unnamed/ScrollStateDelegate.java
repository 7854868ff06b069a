/*
 * Wraps another scroll controller. Scrolling, raw deltas and progress queries are forwarded to it,
 * while the two can-scroll questions are answered from states derived from an anchor offset state.
 */
package unnamed;

public final class ScrollStateDelegate implements ScrollController {
    public final ScrollController delegate;
    public final DerivedValue canScrollBackward;
    public final DerivedValue canScrollForward;

    public ScrollStateDelegate(ScrollController delegate, AnchorOffsetState state) {
        this.delegate = delegate;
        // The int picks the direction: 0 for the backward state and 1 for the forward one,
        // matching the fields they are stored in.
        this.canScrollBackward = StateFactory.of(new CanScrollLambda(state, 0));
        this.canScrollForward = StateFactory.of(new CanScrollLambda(state, 1));
    }

    @Override
    public final boolean canScrollForward() {
        // The stored Boolean is unboxed, so a null value would throw here.
        return (Boolean) this.canScrollForward.getValue();
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.delegate.isScrollInProgress();
    }

    @Override
    public final boolean canScrollBackward() {
        return (Boolean) this.canScrollBackward.getValue();
    }

    @Override
    public final Object scroll(InputMode priority, Function2 block, ContinuationImpl continuation) {
        // Scrolling is handed to the delegate unchanged, including the priority and the
        // continuation.
        return this.delegate.scroll(priority, block, continuation);
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        return this.delegate.dispatchRawDelta(delta);
    }
}
