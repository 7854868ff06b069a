package unnamed;

import java.util.List;

/**
 * Measures a layout's children and gives its size and placement. The intrinsic sizes measure
 * the children's own intrinsics through the policy unless a policy overrides them.
 */
public interface MeasurePolicy {
    PagedSource measure(MeasureScope scope, List measurables, long constraints);

    /** Intrinsic sizes: by default what measure gives under loose constraints with the other side fixed. */
    default int minIntrinsicWidth(IntrinsicContext context, List measurables, int height) {
        return intrinsicOf(context, measurables, true, height);
    }

    default int maxIntrinsicWidth(IntrinsicContext context, List measurables, int height) {
        return intrinsicOf(context, measurables, true, height);
    }

    default int minIntrinsicHeight(IntrinsicContext context, List measurables, int width) {
        return intrinsicOf(context, measurables, false, width);
    }

    default int maxIntrinsicHeight(IntrinsicContext context, List measurables, int width) {
        return intrinsicOf(context, measurables, false, width);
    }

    private int intrinsicOf(IntrinsicContext context, List measurables, boolean width, int otherSide) {
        long c = width ? Constraints.of(0, Constraints.INFINITY, 0, otherSide)
                : Constraints.of(0, otherSide, 0, Constraints.INFINITY);
        PagedSource result = measure((MeasureScope) context, measurables, c);
        return width ? result.getCount() : result.getIndex();
    }
}
