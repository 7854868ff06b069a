/*
 * Modifier element that builds a Node and copies the alignment into it. Equality and hash go only
 * by the alignment, so an element with an equal alignment counts as unchanged. The node lowers the
 * incoming minimum height to zero for its child, sizes itself to at least that minimum, and
 * offsets the child by the alignment.
 */
package unnamed;

/**
 * wrapContentHeight: the child is measured without the incoming minimum height and placed in the
 * height that minimum leaves by the vertical alignment.
 */
public final class WrapContentElement extends ModifierNodeElement {
    public final VerticalAlignment alignment;

    public WrapContentElement(VerticalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public ModifierNode f() {
        // The new node is filled through h, so new and updated nodes get their alignment the same
        // way.
        Node node = new Node();
        h(node);
        return node;
    }

    @Override
    public void h(ModifierNode node) {
        ((Node) node).alignment = alignment;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof WrapContentElement && alignment.equals(((WrapContentElement) obj).alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }

    static final class Node extends ModifierNode implements LayoutModifierNode {
        VerticalAlignment alignment;

        @Override
        public PagedSource measure(MeasureScope scope, Measurable measurable, long c) {
            int minH = Constraints.minHeight(c);
            // Keeps both width bounds and the maximum height, and only drops the minimum height to
            // 0, so the child may come out shorter.
            nk2 placeable = measurable.measure(Constraints.of(Constraints.minWidth(c), Constraints.maxWidth(c), 0, Constraints.maxHeight(c)));
            // With a minimum of 100 and a child 40 tall, the layout is 100 tall and align(40, 100)
            // gives the child's y. With a child 120 tall, the height is 120 and there is no room
            // left over.
            int height = Math.max(minH, placeable.height);
            int y = alignment.align(placeable.height, height);
            return scope.layout(placeable.width, height, java.util.Collections.emptyMap(), placer -> {
                ((Placer) placer).placeRelative(placeable, 0, y, 0.0f);
                return Unit.INSTANCE;
            });
        }
    }
}
