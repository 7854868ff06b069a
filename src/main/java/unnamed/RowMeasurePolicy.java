package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Row layout: children side by side, positioned by the horizontal arrangement (which mirrors
 * them in Rtl) and each aligned vertically by the vertical alignment.
 */
public final class RowMeasurePolicy implements MeasurePolicy, RowLayoutPolicy {
    public final HorizontalArranger horizontalArrangement;
    public final VerticalAlignment verticalAlignment;

    public RowMeasurePolicy(HorizontalArranger horizontalArrangement, VerticalAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public PagedSource measure(MeasureScope scope, List measurables, long constraints) {
        return ColumnMeasurePolicy.measureLinear(scope, measurables, constraints, true, horizontalArrangement.getSpacing(),
                (size, sizes, out) -> horizontalArrangement.arrange(scope, size, sizes, scope.getLayoutDirection(), out),
                (p, cross) -> verticalAlignment.align(p.height, cross));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RowMeasurePolicy
                && Objects.equals(horizontalArrangement, ((RowMeasurePolicy) obj).horizontalArrangement)
                && Objects.equals(verticalAlignment, ((RowMeasurePolicy) obj).verticalAlignment);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(horizontalArrangement) * 31 + Objects.hashCode(verticalAlignment);
    }

    /** The row policy of an arrangement and alignment (equal inputs give equal policies). */
    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArranger arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
