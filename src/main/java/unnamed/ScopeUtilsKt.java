package unnamed;

/** Range helpers under the names that callers use; they delegate to RangesKt. */
public final class ScopeUtilsKt {
    private ScopeUtilsKt() {
    }

    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    public static long coerceIn(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static final OutlineShape RECTANGLE = Shapes.rectangle;

    /** rememberSaveableStateHolder under the name ProvideStateRegistry calls. */
    public static SaveableStateHolder rememberStateHolder(Composer composer) {
        return SaveableStateHolder.rememberSaveableStateHolder(composer);
    }
}
