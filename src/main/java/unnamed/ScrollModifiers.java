package unnamed;

/** Vertical scrolling under this name (see ScrollState), and Modifier.scrollable over a scroll controller. */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static ThrottledState rememberScrollState(Composer composer) {
        return ScrollState.rememberScrollState(composer);
    }

    public static Modifier verticalScroll(Modifier modifier, ThrottledState state, boolean enabled) {
        return ScrollState.verticalScroll(modifier, state, enabled);
    }

    /**
     * Modifier.scrollable: a drag along orientation scrolls state by its delta (reversed when
     * reverseDirection); no fling and no interaction reports yet.
     */
    public static Modifier scrollable(ScrollController state, Orientation orientation, boolean enabled, boolean reverseDirection,
            MutableInteractionSource interactionSource) {
        DraggableState drag = new DefaultDraggableState(delta -> {
            float value = (Float) delta;
            state.dispatchRawDelta(reverseDirection ? -value : value);
            return Unit.INSTANCE;
        });
        return ModifierUtils.createModifier(ModifierCompanion.INSTANCE, drag, orientation, enabled, false, ModifierUtils.defaultFlagsB, 0);
    }
}
