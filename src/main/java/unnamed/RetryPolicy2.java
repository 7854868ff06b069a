package unnamed;

/** spring(dampingRatio, stiffness, visibilityThreshold) under this name (see SpringSpec.spring). */
public final class RetryPolicy2 {
    private RetryPolicy2() {
    }

    public static SpringSpec T(float dampingRatio, float stiffness, Object threshold, int mask) {
        return SpringSpec.spring(dampingRatio, stiffness, threshold, mask);
    }

    /** PaddingValues(0.dp): no padding on any side (a pager's default content padding). */
    public static FillPageSize e() {
        return new FillPageSize(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
