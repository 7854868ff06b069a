package unnamed;

/**
 * Padding node: v, w, x, y are the start, top, end and bottom padding in dp; z places the child
 * relative to the layout direction (start on the right in Rtl).
 */
public final class ig2 extends ModifierNode implements LayoutModifierNode {
    public float v;
    public float w;
    public float x;
    public float y;
    public boolean z;

    @Override
    public PagedSource measure(MeasureScope scope, Measurable measurable, long constraints) {
        int start = scope.roundToPx(v);
        int top = scope.roundToPx(w);
        int horizontal = start + scope.roundToPx(x);
        int vertical = top + scope.roundToPx(y);
        nk2 placeable = measurable.measure(shrink(constraints, horizontal, vertical));
        int width = clamp(placeable.width + horizontal, Constraints.minWidth(constraints), Constraints.maxWidth(constraints));
        int height = clamp(placeable.height + vertical, Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
        return scope.layout(width, height, java.util.Collections.emptyMap(), placer -> {
            if (z) {
                ((Placer) placer).placeRelative(placeable, start, top, 0.0f);
            } else {
                ((Placer) placer).place(placeable, start, top, 0.0f);
            }
            return Unit.INSTANCE;
        });
    }

    static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /** The constraints less the given space on each axis (bounds kept at 0 or above, infinity stays). */
    static long shrink(long c, int horizontal, int vertical) {
        int maxW = Constraints.maxWidth(c);
        int maxH = Constraints.maxHeight(c);
        return Constraints.of(Math.max(0, Constraints.minWidth(c) - horizontal),
                maxW == Constraints.INFINITY ? maxW : Math.max(0, maxW - horizontal),
                Math.max(0, Constraints.minHeight(c) - vertical),
                maxH == Constraints.INFINITY ? maxH : Math.max(0, maxH - vertical));
    }
}
