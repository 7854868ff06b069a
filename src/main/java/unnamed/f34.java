package unnamed;

/** Draw style: an instance of this class itself fills shapes (FILL); StrokeStyle outlines them. */
public class f34 {
    public static final f34 FILL = new f34();
    /** The float converter of animations (merged here). */
    public static final TwoWayConverter g = Converters.floatConverter;

    /** Clamps value to [min, max] (short name used by layout code). */
    public static int D(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float C(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
