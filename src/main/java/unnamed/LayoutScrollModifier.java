package unnamed;

/**
 * The layout of a scrolled container (ScrollingLayoutElement): its content is measured at any
 * size along the axis, the container keeps the size the constraints allow, the scroll state's
 * maxSize becomes the part that does not fit, and the content is placed moved back by the state's
 * position (capacity), kept within [0, maxSize].
 */
public final class LayoutScrollModifier extends ModifierNodeElement {
    public final ThrottledState state;
    public final boolean isVertical;

    public LayoutScrollModifier(ThrottledState state, boolean isVertical) {
        this.state = state;
        this.isVertical = isVertical;
    }

    @Override
    public ModifierNode create() {
        LazyItem node = new LazyItem();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((LazyItem) node).measureState = state;
        ((LazyItem) node).reverse = isVertical;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutScrollModifier && state == ((LayoutScrollModifier) other).state
                && isVertical == ((LayoutScrollModifier) other).isVertical;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state) * 31 + (isVertical ? 1 : 0);
    }
}
