package unnamed;

import java.util.Objects;

/**
 * The scrolling container of a pager (its scrollable element): drags along orientation scroll the
 * pager state while enabled, through a scrollable node (z03) that moves later pages in as the
 * content moves up or left. The overscroll effect, bring-into-view spec, fling behaviour and
 * whether the overscroll comes from the composition are kept on the node.
 */
public final class PagerDrag extends ModifierNodeElement {
    public final FlingBehavior flingBehavior;
    public final PagerScrollConfig overscrollEffect;
    public final PagerSnap bringIntoViewSpec;
    public final MutableInteractionSource interactionSource;
    public final Orientation orientation;
    public final PagerState state;
    public final boolean enabled;
    public final boolean useLocalOverscroll;

    public PagerDrag(FlingBehavior flingBehavior, PagerScrollConfig overscrollEffect, PagerSnap bringIntoViewSpec,
            MutableInteractionSource interactionSource, Orientation orientation, PagerState state, boolean enabled,
            boolean useLocalOverscroll) {
        this.flingBehavior = flingBehavior;
        this.overscrollEffect = overscrollEffect;
        this.bringIntoViewSpec = bringIntoViewSpec;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.useLocalOverscroll = useLocalOverscroll;
    }

    @Override
    public ModifierNode create() {
        return new z03(overscrollEffect, bringIntoViewSpec, flingBehavior, interactionSource, orientation, state.k, enabled, true);
    }

    @Override
    public void update(ModifierNode node) {
        ((z03) node).h1(overscrollEffect, bringIntoViewSpec, flingBehavior, interactionSource, orientation, state.k, enabled, true);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PagerDrag)) {
            return false;
        }
        PagerDrag o = (PagerDrag) other;
        return flingBehavior == o.flingBehavior && overscrollEffect == o.overscrollEffect && bringIntoViewSpec == o.bringIntoViewSpec
                && interactionSource == o.interactionSource && orientation == o.orientation && state == o.state
                && enabled == o.enabled && useLocalOverscroll == o.useLocalOverscroll;
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(flingBehavior), System.identityHashCode(state), orientation, enabled, useLocalOverscroll);
    }
}
