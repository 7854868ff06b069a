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

    /** Short names: g measure, j and b the min and max intrinsic width, h and a the min and max height. */
    default PagedSource g(MeasureScope scope, List measurables, long constraints) {
        return measure(scope, measurables, constraints);
    }

    default int j(IntrinsicContext context, List measurables, int height) {
        return minIntrinsicWidth(context, measurables, height);
    }

    default int b(IntrinsicContext context, List measurables, int height) {
        return maxIntrinsicWidth(context, measurables, height);
    }

    default int h(IntrinsicContext context, List measurables, int width) {
        return minIntrinsicHeight(context, measurables, width);
    }

    default int a(IntrinsicContext context, List measurables, int width) {
        return maxIntrinsicHeight(context, measurables, width);
    }
}
