package unnamed;

/** Static helpers merged from several libraries. */
public final class SpanUtils {
    private SpanUtils() {
    }

    /** An iterator over the values that block yields, run step by step as it is read. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static BuilderIterator createCallHolder(kotlin.jvm.functions.Function2 block) {
        return new BuilderIterator(block);
    }

    /** Stage 3's filters of an app row (StageContinuation); nothing builds stage 3. */
    public static Object buildFilters(AppRelease release) {
        throw new IllegalStateException("SpanUtils.buildFilters waits for stage 3's filters");
    }
}
