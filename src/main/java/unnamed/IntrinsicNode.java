/*
 * Measures the child once, with one axis fixed at the child's intrinsic size, then reports the
 * placeable's own measured size, not the computed one, and places it at the origin.
 */
package unnamed;

/**
 * width(IntrinsicSize) (kind 0) or height(IntrinsicSize) (other kinds): the content gets the min
 * or max intrinsic size of that axis as a fixed size, kept within the incoming constraints when
 * enforceIncoming is set.
 */
public final class IntrinsicNode extends ModifierNode implements LayoutModifierNode {
    public final int kind;
    public ch1 size;
    public boolean enforceIncoming;

    public IntrinsicNode(int kind) {
        this.kind = kind;
    }

    @Override
    public PagedSource measure(MeasureScope scope, Measurable measurable, long c) {
        int minW = Constraints.minWidth(c), maxW = Constraints.maxWidth(c);
        int minH = Constraints.minHeight(c), maxH = Constraints.maxHeight(c);
        long content;
        if (kind == 0) {
            // The intrinsic query gets the other axis's max as its space; with maxH 100 and size
            // Min, the width is the child's min intrinsic width for height 100.
            int width = size == ch1.Min ? measurable.minIntrinsicWidth(maxH) : measurable.maxIntrinsicWidth(maxH);
            // Without enforceIncoming a negative intrinsic width is only raised to 0, and any size
            // above the incoming max is kept.
            width = enforceIncoming ? ig2.clamp(width, minW, maxW) : Math.max(width, 0);
            // Without enforcement the height is left free from 0 to INFINITY, so the child is no
            // longer bound by the incoming height range.
            content = enforceIncoming ? Constraints.of(width, width, minH, maxH) : Constraints.of(width, width, 0, Constraints.INFINITY);
        } else {
            int height = size == ch1.Min ? measurable.minIntrinsicHeight(maxW) : measurable.maxIntrinsicHeight(maxW);
            height = enforceIncoming ? ig2.clamp(height, minH, maxH) : Math.max(height, 0);
            content = enforceIncoming ? Constraints.of(minW, maxW, height, height) : Constraints.of(0, Constraints.INFINITY, height, height);
        }
        nk2 placeable = measurable.measure(content);
        return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), placer -> {
            ((Placer) placer).placeRelative(placeable, 0, 0, 0.0f);
            return Unit.INSTANCE;
        });
    }
}
