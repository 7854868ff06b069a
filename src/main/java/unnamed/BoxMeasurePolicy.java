/*
 * Measures and places the children of a Box. measure reads each child's BoxChildDataElement.Data
 * and measures the other children first to find the Box size. It then measures matchParentSize
 * children at exactly that size and places every child by its own alignment, or by the policy's.
 * EMPTY serves a Box with no children at the minimum size.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Box layout: children stacked on each other, each placed by the alignment in a box as large as
 * the largest child (at least the minimum). Without propagateMinConstraints the children are
 * measured with no minimum.
 */
public final class BoxMeasurePolicy implements MeasurePolicy, MeasurePolicyValue {
    /** The policy of an empty Box: the minimum size. */
    static final MeasurePolicy EMPTY = (scope, measurables, c) ->
            scope.layout(Constraints.minWidth(c), Constraints.minHeight(c), java.util.Collections.emptyMap(), placer -> Unit.INSTANCE);

    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    @Override
    public PagedSource measure(MeasureScope scope, List measurables, long c) {
        // Without propagateMinConstraints the minimums drop to 0, so a child may be smaller than
        // the Box. The maximums always pass through.
        long childConstraints = propagateMinConstraints ? c
                : Constraints.of(0, Constraints.maxWidth(c), 0, Constraints.maxHeight(c));
        int n = measurables.size();
        nk2[] placeables = new nk2[n];
        // The Box size starts at the minimum constraints and grows to the largest measured child.
        // With minimum 0 and children of 100x50 and 80x120 it ends at 100x120. If every child
        // matches the parent, it stays at the minimum.
        int width = Constraints.minWidth(c);
        int height = Constraints.minHeight(c);
        BoxChildDataElement.Data[] data = new BoxChildDataElement.Data[n];
        boolean anyMatchParent = false;
        for (int k = 0; k < n; k++) {
            Measurable measurable = (Measurable) measurables.get(k);
            Object parentData = measurable.parentData();
            data[k] = parentData instanceof BoxChildDataElement.Data ? (BoxChildDataElement.Data) parentData : null;
            // Children that match the parent's size are measured once the others give the size.
            if (data[k] != null && data[k].matchParentSize) {
                anyMatchParent = true;
                continue;
            }
            placeables[k] = measurable.measure(childConstraints);
            width = Math.max(width, placeables[k].width);
            height = Math.max(height, placeables[k].height);
        }
        if (anyMatchParent) {
            // A child that matches the parent is measured with minimum and maximum both set to the
            // Box size, 100x120 in the example above.
            long fixed = Constraints.of(width, width, height, height);
            for (int k = 0; k < n; k++) {
                if (placeables[k] == null) {
                    placeables[k] = ((Measurable) measurables.get(k)).measure(fixed);
                }
            }
        }
        // Sizes and offsets are packed with width or x in the high 32 bits and height or y in the
        // low 32; the place call splits them back apart.
        long space = (long) width << 32 | (height & 0xFFFFFFFFL);
        return scope.layout(width, height, java.util.Collections.emptyMap(), placer -> {
            for (int k = 0; k < n; k++) {
                // p is never null here: each child skipped in the first pass set anyMatchParent,
                // so the second pass measured it.
                nk2 p = placeables[k];
                Alignment childAlignment = data[k] != null && data[k].alignment != null ? data[k].alignment : alignment;
                long size = (long) p.width << 32 | (p.height & 0xFFFFFFFFL);
                long offset = childAlignment.align(size, space, scope.getLayoutDirection());
                ((Placer) placer).place(p, (int) (offset >> 32), (int) offset, 0.0f);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BoxMeasurePolicy && Objects.equals(alignment, ((BoxMeasurePolicy) obj).alignment)
                && propagateMinConstraints == ((BoxMeasurePolicy) obj).propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(alignment) * 31 + Boolean.hashCode(propagateMinConstraints);
    }
}
