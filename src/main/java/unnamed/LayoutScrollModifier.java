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
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).state = state;
        ((Node) node).isVertical = isVertical;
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

    static final class Node extends ModifierNode implements LayoutModifierNode {
        ThrottledState state;
        boolean isVertical;

        @Override
        public PagedSource measure(MeasureScope scope, Measurable measurable, long c) {
            long childConstraints = isVertical
                    ? Constraints.of(Constraints.minWidth(c), Constraints.maxWidth(c), 0, Constraints.INFINITY)
                    : Constraints.of(0, Constraints.INFINITY, Constraints.minHeight(c), Constraints.maxHeight(c));
            nk2 placeable = measurable.measure(childConstraints);
            int width = Math.max(Constraints.minWidth(c), Math.min(placeable.width, Constraints.maxWidth(c)));
            int height = Math.max(Constraints.minHeight(c), Math.min(placeable.height, Constraints.maxHeight(c)));
            int side = Math.max(0, isVertical ? placeable.height - height : placeable.width - width);
            ThrottledState s = state;
            s.maxSize.setIntValue(side);
            return scope.layout(width, height, java.util.Collections.emptyMap(), placer -> {
                int scroll = Math.min(Math.max(s.capacity.getIntValue(), 0), side);
                ((Placer) placer).placeRelative(placeable, isVertical ? 0 : -scroll, isVertical ? -scroll : 0, 0.0f);
                return Unit.INSTANCE;
            });
        }
    }
}
