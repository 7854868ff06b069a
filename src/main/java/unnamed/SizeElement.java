/*
 * Turns dp bounds into a layout node that narrows the incoming constraints before measuring its
 * one child. f creates a Node and h points it at this element, so calling h on an existing node
 * swaps in new bounds. measure reads those bounds, converts each one that is set to pixels,
 * measures the child with the result and places it at the origin at its measured size. equals and
 * hashCode compare the five values as one float array, and Arrays.equals compares floats by their
 * bits, so two NaN bounds count as equal.
 */
package unnamed;

/**
 * size / width / height / sizeIn / defaultMinSize: bounds in dp (NaN = unspecified). The sizes
 * are kept within the incoming constraints; with minOnly (defaultMinSize) only an incoming
 * minimum of 0 is raised to the given minimum.
 */
public final class SizeElement extends ModifierNodeElement {
    public final float minWidth, minHeight, maxWidth, maxHeight;
    public final boolean minOnly;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean minOnly) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.minOnly = minOnly;
    }

    @Override
    public ModifierNode f() {
        Node node = new Node();
        h(node);
        return node;
    }

    @Override
    public void h(ModifierNode node) {
        ((Node) node).element = this;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SizeElement && java.util.Arrays.equals(values(), ((SizeElement) obj).values());
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(values());
    }

    private float[] values() {
        return new float[] {minWidth, minHeight, maxWidth, maxHeight, minOnly ? 1 : 0};
    }

    static final class Node extends ModifierNode implements LayoutModifierNode {
        SizeElement element;

        /**
         * A NaN dp yields the given unspecified value; any other dp rounds to pixels and never
         * goes below 0.
         */
        private static int px(MeasureScope scope, float dp, int unspecified) {
            return Float.isNaN(dp) ? unspecified : Math.max(0, scope.roundToPx(dp));
        }

        @Override
        public PagedSource measure(MeasureScope scope, Measurable measurable, long c) {
            SizeElement e = element;
            int minW = Constraints.minWidth(c), maxW = Constraints.maxWidth(c);
            int minH = Constraints.minHeight(c), maxH = Constraints.maxHeight(c);
            long child;
            // Keeps the incoming bounds, except that a minimum of 0 takes the given minimum capped
            // at the maximum; e.g. an incoming width of 0..300 with a minWidth that rounds to 96
            // px gives 96..300.
            if (e.minOnly) {
                child = Constraints.of(minW == 0 ? Math.min(px(scope, e.minWidth, 0), maxW) : minW, maxW,
                        minH == 0 ? Math.min(px(scope, e.minHeight, 0), maxH) : minH, maxH);
            } else {
                // Unset maxima become unbounded and unset minima 0, and a minimum never exceeds
                // its maximum; each is then clamped into the incoming range, so an incoming
                // 100..200 with a fixed 300 px gives 200..200.
                int tMaxW = px(scope, e.maxWidth, Constraints.INFINITY);
                int tMaxH = px(scope, e.maxHeight, Constraints.INFINITY);
                int tMinW = Math.min(px(scope, e.minWidth, 0), tMaxW);
                int tMinH = Math.min(px(scope, e.minHeight, 0), tMaxH);
                child = Constraints.of(ig2.clamp(tMinW, minW, maxW), ig2.clamp(tMaxW, minW, maxW),
                        ig2.clamp(tMinH, minH, maxH), ig2.clamp(tMaxH, minH, maxH));
            }
            nk2 placeable = measurable.measure(child);
            return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), placer -> {
                ((Placer) placer).placeRelative(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            });
        }
    }
}
