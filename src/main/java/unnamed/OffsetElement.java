/*
 * Adds an element to a modifier chain that shifts its content by x and y dp. The element makes and
 * updates a Node, which measures the content unchanged and places it at the rounded pixel offset.
 */
package unnamed;

/** Modifier.offset(x, y) in dp: the content is moved by the offset (x mirrored in Rtl), its size unchanged. */
public final class OffsetElement extends ModifierNodeElement {
    public final float x;
    public final float y;

    public OffsetElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static Modifier offset(Modifier modifier, float x, float y) {
        return modifier.then(new OffsetElement(x, y));
    }

    @Override
    public ModifierNode f() {
        // A new node is filled through h, the same path that updates an existing node, so both get
        // x and y the same way.
        Node node = new Node();
        h(node);
        return node;
    }

    @Override
    public void h(ModifierNode node) {
        ((Node) node).x = x;
        ((Node) node).y = y;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof OffsetElement && x == ((OffsetElement) obj).x && y == ((OffsetElement) obj).y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    static final class Node extends ModifierNode implements LayoutModifierNode {
        float x;
        float y;

        @Override
        public PagedSource measure(MeasureScope scope, Measurable measurable, long constraints) {
            // The same constraints are passed on and the layout reports the placeable's own size,
            // so only the position changes.
            nk2 placeable = measurable.measure(constraints);
            return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), placer -> {
                ((Placer) placer).placeRelative(placeable, scope.roundToPx(x), scope.roundToPx(y), 0.0f);
                return Unit.INSTANCE;
            });
        }
    }
}
