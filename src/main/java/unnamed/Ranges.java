package unnamed;

/** Static helpers merged into one class: animation converters. */
public final class Ranges {
    public static final TwoWayConverter FLOAT_CONVERTER = Converters.floatConverter;
    public static final TwoWayConverter floatConverter = Converters.floatConverter;

    private Ranges() {
    }

    /** value kept within [min, max]. */
    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static void cancel(kotlin.coroutines.CoroutineContext context, java.util.concurrent.CancellationException cause) {
        JobHandle.y(context, cause);
    }

    /** A drawable as a loader image; it is not shared, since its state may be changed by a target. */
    public static Image asImage(android.graphics.drawable.Drawable drawable) {
        return new DrawableSource(drawable, false);
    }
}
