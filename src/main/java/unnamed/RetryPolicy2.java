package unnamed;

/** spring(dampingRatio, stiffness, visibilityThreshold) under this name (see SpringSpec.spring). */
public final class RetryPolicy2 {
    private RetryPolicy2() {
    }

    public static SpringSpec T(float dampingRatio, float stiffness, Object threshold, int mask) {
        return SpringSpec.spring(dampingRatio, stiffness, threshold, mask);
    }
}
