package unnamed;

/** Static helpers merged into one class: animation (spring). */
public final class rv {
    private rv() {
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with the defaults of mask's bits. */
    public static SpringSpec T(float dampingRatio, float stiffness, Object threshold, int mask) {
        return SpringSpec.spring(dampingRatio, stiffness, threshold, mask);
    }

    /** The text of a pointer id. */
    public static String U(long id) {
        return "PointerId(value=" + id + ")";
    }
}
