package unnamed;

/**
 * The predictive-back scale of a bottom sheet: a back gesture at progress 0..1 shrinks the sheet
 * by up to 48 dp across and 24 dp down (never more than its size). The content's layer scales
 * back by start / end about its top centre (DEFAULT_EASING, transform origin (0.5, 0)).
 */
public final class FloatAnimationUtils {
    public static final long DEFAULT_EASING = FloatPairs.packFloatPair(0.5f, 0.0f);

    private FloatAnimationUtils() {
    }

    /** The scale across (scaleX) at progress. */
    public static float resolveStart(TransitionBuilder builder, float progress) {
        LayerScope scope = (LayerScope) builder;
        return scale(Float.intBitsToFloat((int) (scope.size >> 32)), scope.densityScope.toPx(48.0f), progress);
    }

    /** The scale down (scaleY) at progress. */
    public static float resolveEnd(TransitionBuilder builder, float progress) {
        LayerScope scope = (LayerScope) builder;
        return scale(Float.intBitsToFloat((int) scope.size), scope.densityScope.toPx(24.0f), progress);
    }

    private static float scale(float extent, float maxShrink, float progress) {
        if (Float.isNaN(extent) || extent == 0.0f) {
            return 1.0f;
        }
        return 1.0f - Math.min(maxShrink, extent) * progress / extent;
    }
}
