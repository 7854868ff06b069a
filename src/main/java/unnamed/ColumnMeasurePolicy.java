package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Column layout: children stacked top to bottom, positioned by the vertical arrangement and
 * each aligned across by the horizontal alignment. The column is as tall as its children
 * (within the constraints) and as wide as the widest child.
 */
public final class ColumnMeasurePolicy implements MeasurePolicy, ColumnMeasure, AlignmentResult {
    public final Arranger verticalArrangement;
    public final HorizontalAlignment horizontalAlignment;

    public ColumnMeasurePolicy(Arranger verticalArrangement, HorizontalAlignment horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public PagedSource measure(MeasureScope scope, List measurables, long constraints) {
        return measureLinear(scope, measurables, constraints, false, verticalArrangement.getSpacing(),
                (size, sizes, out) -> verticalArrangement.arrange(scope, size, sizes, out),
                (p, cross) -> horizontalAlignment.align(p.width, cross, scope.getLayoutDirection()));
    }

    interface Arrange {
        void arrange(int mainSize, int[] sizes, int[] out);
    }

    interface Cross {
        int offset(nk2 placeable, int crossSize);
    }

    /**
     * Shared by rows (horizontal) and columns: each child is measured with the main axis space
     * left after the previous children and gaps, the main size is the sum (at least the minimum),
     * the cross size the largest child's (at least the minimum).
     */
    static PagedSource measureLinear(MeasureScope scope, List measurables, long constraints, boolean horizontal,
            float spacing, Arrange arrange, Cross cross) {
        int mainMin = horizontal ? Constraints.minWidth(constraints) : Constraints.minHeight(constraints);
        int mainMax = horizontal ? Constraints.maxWidth(constraints) : Constraints.maxHeight(constraints);
        int crossMin = horizontal ? Constraints.minHeight(constraints) : Constraints.minWidth(constraints);
        int crossMax = horizontal ? Constraints.maxHeight(constraints) : Constraints.maxWidth(constraints);
        int gap = scope.roundToPx(spacing);
        int n = measurables.size();
        nk2[] placeables = new nk2[n];
        int[] sizes = new int[n];
        long used = 0;
        int crossSize = crossMin;
        float totalWeight = 0.0f;
        // Children without weight first, each with the space the previous ones left.
        for (int k = 0; k < n; k++) {
            Measurable m = (Measurable) measurables.get(k);
            if (m.parentData() instanceof PlaceholderSize && ((PlaceholderSize) m.parentData()).weight > 0.0f) {
                totalWeight += ((PlaceholderSize) m.parentData()).weight;
                continue;
            }
            int left = mainMax == Constraints.INFINITY ? Constraints.INFINITY : (int) Math.max(0, mainMax - used);
            placeables[k] = m.measure(axis(horizontal, 0, left, crossMax));
            sizes[k] = horizontal ? placeables[k].width : placeables[k].height;
            used += sizes[k];
        }
        used += (long) gap * Math.max(0, n - 1);
        // Then the weighted ones share what is left (all of it when the main axis is bounded). Unbounded (the
        // intrinsic pass, which measures with an infinite main axis) each takes its own size, as Compose's
        // intrinsics count a weighted child (a weighted button inside width(IntrinsicSize.Min) is its label's width).
        if (totalWeight > 0.0f) {
            long space = mainMax == Constraints.INFINITY ? 0 : Math.max(0, mainMax - used);
            for (int k = 0; k < n; k++) {
                if (placeables[k] != null) {
                    continue;
                }
                Measurable m = (Measurable) measurables.get(k);
                PlaceholderSize data = (PlaceholderSize) m.parentData();
                int share = Math.round(space * data.weight / totalWeight);
                placeables[k] = m.measure(mainMax == Constraints.INFINITY ? axis(horizontal, 0, Constraints.INFINITY, crossMax)
                        : axis(horizontal, data.fill ? share : 0, share, crossMax));
                sizes[k] = horizontal ? placeables[k].width : placeables[k].height;
                used += sizes[k];
            }
        }
        for (nk2 p : placeables) {
            crossSize = Math.max(crossSize, Math.min(crossMax, horizontal ? p.height : p.width));
        }
        // Row children with an alignment line line it up: the line sits where it is lowest.
        int[] lines = new int[n];
        int before = Integer.MIN_VALUE, after = 0;
        for (int k = 0; k < n; k++) {
            Object data = ((Measurable) measurables.get(k)).parentData();
            AlignmentLine line = horizontal && data instanceof PlaceholderSize ? ((PlaceholderSize) data).alignmentLine : null;
            lines[k] = line == null ? Integer.MIN_VALUE : placeables[k].Z(line);
            if (lines[k] != Integer.MIN_VALUE) {
                before = Math.max(before, lines[k]);
                after = Math.max(after, placeables[k].height - lines[k]);
            }
        }
        if (before != Integer.MIN_VALUE) {
            crossSize = Math.max(crossSize, Math.min(crossMax, before + after));
        }
        int lineAt = before;
        int mainSize = (int) Math.max(mainMin, Math.min(used, mainMax));
        int[] positions = new int[n];
        arrange.arrange(mainSize, sizes, positions);
        int finalCross = crossSize;
        int width = horizontal ? mainSize : crossSize;
        int height = horizontal ? crossSize : mainSize;
        return scope.layout(width, height, java.util.Collections.emptyMap(), placer -> {
            for (int k = 0; k < n; k++) {
                Object data = ((Measurable) measurables.get(k)).parentData();
                VerticalAlignment own = horizontal && data instanceof PlaceholderSize ? ((PlaceholderSize) data).crossAlignment : null;
                int c = lines[k] != Integer.MIN_VALUE ? lineAt - lines[k]
                        : own != null ? own.align(placeables[k].height, finalCross) : cross.offset(placeables[k], finalCross);
                int x = horizontal ? positions[k] : c;
                int y = horizontal ? c : positions[k];
                ((Placer) placer).place(placeables[k], x, y, 0.0f);
            }
            return Unit.INSTANCE;
        });
    }

    private static long axis(boolean horizontal, int mainMin, int mainMax, int crossMax) {
        return horizontal ? Constraints.of(mainMin, mainMax, 0, crossMax) : Constraints.of(0, crossMax, mainMin, mainMax);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ColumnMeasurePolicy
                && Objects.equals(verticalArrangement, ((ColumnMeasurePolicy) obj).verticalArrangement)
                && Objects.equals(horizontalAlignment, ((ColumnMeasurePolicy) obj).horizontalAlignment);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(verticalArrangement) * 31 + Objects.hashCode(horizontalAlignment);
    }

    /** The column policy of an arrangement and alignment (equal inputs give equal policies). */
    public static ColumnMeasurePolicy columnMeasurePolicy(Arranger arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
