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

    /** The range from start up to end, end excluded. */
    public static IntRange b0(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** The scale that fits a source size into a destination size (packed floats): the smaller ratio. */
    public static float s(long srcSize, long dstSize) {
        return Math.min(PackedOffset.xOf(dstSize) / PackedOffset.xOf(srcSize),
                PackedOffset.yOf(dstSize) / PackedOffset.yOf(srcSize));
    }

    public static float C(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
    /** The rectangle shape: its outline is the whole size. */
    public static final OutlineShape e = Shapes.rectangle;

    /** Throws the job's cancellation when the context's job is no longer active. */
    public static void L(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /** Clamps a long value to [min, max]. */
    public static long E(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** A new navigation controller for context; its constructor adds the composable navigator. */
    public static NavigationController I(android.content.Context context) {
        return new NavigationController(context);
    }
}
