package unnamed;

/** The standard easing curves, cubic Béziers from (0, 0) to (1, 1). */
public final class EasingDefaults {
    /** Fast out, slow in: the standard curve of moving things. */
    public static final EasingCurve standard = cubic(0.4f, 0.0f, 0.2f, 1.0f);

    private EasingDefaults() {
    }

    /** The curve through (0, 0), (a, b), (c, d), (1, 1): solves x(t) = fraction, returns y(t). */
    public static EasingCurve cubic(float a, float b, float c, float d) {
        return fraction -> {
            if (fraction <= 0.0f || fraction >= 1.0f) {
                return fraction <= 0.0f ? 0.0f : 1.0f;
            }
            float lo = 0.0f, hi = 1.0f, t = fraction;
            for (int i = 0; i < 32; i++) {
                t = (lo + hi) / 2.0f;
                if (bezier(a, c, t) < fraction) {
                    lo = t;
                } else {
                    hi = t;
                }
            }
            return bezier(b, d, t);
        };
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1.0f - t;
        return 3.0f * u * u * t * p1 + 3.0f * u * t * t * p2 + t * t * t;
    }
}
