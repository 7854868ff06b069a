package unnamed;

import java.util.List;

/**
 * Measures a layout's children and gives its size and placement. The intrinsic sizes measure
 * the children's own intrinsics through the policy unless a policy overrides them.
 */
public interface MeasurePolicy {
    PagedSource measure(MeasureScope scope, List measurables, long constraints);
}
