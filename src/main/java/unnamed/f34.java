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

    /** The rectangle shape: its outline is the whole size. */
    public static final OutlineShape e = (size, layoutDirection, density) -> new ImageBrush(ib0.i(0L, size));

    /** Throws the job's cancellation when the context's job is no longer active. */
    public static void L(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }
}
