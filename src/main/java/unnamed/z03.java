package unnamed;

/**
 * The scrollable node of a scrolling container (ScrollableNode): drags along orientation, while
 * enabled, scroll state by their delta. When forward is set (any layout but a right-to-left
 * horizontal one) the scroll position grows as the content moves up or left; else the other way.
 * The overscroll effect, bring-into-view spec, fling behaviour and interaction source are kept
 * for the container; the drag runs no fling, so it stops where it is released.
 */
public final class z03 extends li0 {
    public oa overscrollEffect;
    public rw bringIntoViewSpec;
    public FlingBehavior flingBehavior;
    public MutableInteractionSource interactionSource;
    public Orientation orientation;
    public ScrollController state;
    public boolean enabled;
    public boolean forward;
    private final DraggableNode drag = new DraggableNode();

    public z03(oa overscrollEffect, rw bringIntoViewSpec, FlingBehavior flingBehavior, MutableInteractionSource interactionSource,
            Orientation orientation, ScrollController state, boolean enabled, boolean forward) {
        M0(drag);
        h1(overscrollEffect, bringIntoViewSpec, flingBehavior, interactionSource, orientation, state, enabled, forward);
    }

    /** Takes the container's current arguments. */
    public final void h1(oa overscrollEffect, rw bringIntoViewSpec, FlingBehavior flingBehavior, MutableInteractionSource interactionSource,
            Orientation orientation, ScrollController state, boolean enabled, boolean forward) {
        this.overscrollEffect = overscrollEffect;
        this.bringIntoViewSpec = bringIntoViewSpec;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.forward = forward;
        drag.state = delta -> state.dispatchRawDelta(forward ? -delta : delta);
        drag.orientation = orientation;
        drag.enabled = enabled;
    }
}
