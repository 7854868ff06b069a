/*
 * The element creates its Node in f() and copies direction and fraction into it through h(), which
 * also updates an existing node when a new element replaces it; equals and hashCode compare both
 * fields. At measure time, each chosen axis that is bounded gets one fixed size, while every other
 * axis keeps the incoming constraints.
 */
package unnamed;

/**
 * fillMaxWidth / fillMaxHeight / fillMaxSize: the child gets a fraction of the incoming maximum
 * on the chosen axes (direction 0 vertical, 1 horizontal, 2 both), when that maximum is bounded.
 */
public final class FillElement extends ModifierNodeElement {
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public ModifierNode f() {
        Node node = new Node();
        h(node);
        return node;
    }

    @Override
    public void h(ModifierNode node) {
        ((Node) node).direction = direction;
        ((Node) node).fraction = fraction;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FillElement && direction == ((FillElement) obj).direction && fraction == ((FillElement) obj).fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }

    static final class Node extends ModifierNode implements LayoutModifierNode {
        int direction;
        float fraction;

        @Override
        public PagedSource measure(MeasureScope scope, Measurable measurable, long c) {
            int minW = Constraints.minWidth(c), maxW = Constraints.maxWidth(c);
            int minH = Constraints.minHeight(c), maxH = Constraints.maxHeight(c);
            // Applies to horizontal or both (direction 1 or 2). For example, maxW 400 and fraction
            // 0.5 give Math.round(200.0)=200, which is passed with minW and maxW to ig2.clamp; its
            // result becomes both the min and max width.
            if (direction != 0 && maxW != Constraints.INFINITY) {
                minW = maxW = ig2.clamp(Math.round(maxW * fraction), minW, maxW);
            }
            // Applies to vertical or both (direction 0 or 2); an unbounded height is left
            // untouched.
            if (direction != 1 && maxH != Constraints.INFINITY) {
                minH = maxH = ig2.clamp(Math.round(maxH * fraction), minH, maxH);
            }
            nk2 placeable = measurable.measure(Constraints.of(minW, maxW, minH, maxH));
            // The layout takes the child's measured size and places the child at the origin.
            return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), placer -> {
                ((Placer) placer).placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            });
        }
    }
}
