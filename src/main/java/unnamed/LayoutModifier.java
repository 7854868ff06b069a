package unnamed;

import java.util.Objects;

/**
 * A scrollable container's touch input (ScrollableElement): drags along orientation move state by
 * their delta, the other way round when reverseDirection is set (a scroll position grows as the
 * content moves up or left). The overscroll effect, bring-into-view spec and fling behaviour are
 * kept for callers that pass them; this node runs no fling, so a drag stops where it is released.
 */
public final class LayoutModifier extends ModifierNodeElement {
    public final Object overscrollEffect;
    public final Object bringIntoViewSpec;
    public final FlingBehavior flingBehavior;
    public final MutableInteractionSource interactionSource;
    public final Orientation orientation;
    public final ScrollController state;
    public final boolean reverseDirection;
    public final boolean enabled;

    public LayoutModifier(Object overscrollEffect, Object bringIntoViewSpec, FlingBehavior flingBehavior,
            MutableInteractionSource interactionSource, Orientation orientation, ScrollController state,
            boolean reverseDirection, boolean enabled) {
        this.overscrollEffect = overscrollEffect;
        this.bringIntoViewSpec = bringIntoViewSpec;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.reverseDirection = reverseDirection;
        this.enabled = enabled;
    }

    @Override
    public ModifierNode create() {
        DraggableNode node = new DraggableNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        DraggableNode draggable = (DraggableNode) node;
        ScrollController target = state;
        boolean reverse = reverseDirection;
        draggable.state = delta -> target.dispatchRawDelta(reverse ? -delta : delta);
        draggable.orientation = orientation;
        draggable.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LayoutModifier)) {
            return false;
        }
        LayoutModifier o = (LayoutModifier) other;
        return Objects.equals(overscrollEffect, o.overscrollEffect) && Objects.equals(bringIntoViewSpec, o.bringIntoViewSpec)
                && Objects.equals(flingBehavior, o.flingBehavior) && Objects.equals(interactionSource, o.interactionSource)
                && orientation == o.orientation && state == o.state && reverseDirection == o.reverseDirection && enabled == o.enabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(overscrollEffect, bringIntoViewSpec, flingBehavior, interactionSource, orientation,
                System.identityHashCode(state), reverseDirection, enabled);
    }
}
