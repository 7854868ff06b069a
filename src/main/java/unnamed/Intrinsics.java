package unnamed;

/**
 * The checks and failures that compiled Kotlin code calls: equality, comparison, lateinit and
 * exhaustive when. ih1, Branches and others pass on to these.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object a, Object b) {
        return ObjectUtils.areEqual(a, b);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return ObjectUtils.areEqual(a, b);
    }

    /** Negative, zero or positive as a is below, equal to or above b. */
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /** A lateinit property was read before it was set. */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** A when over all cases of a sealed type or enum met a value it does not know. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Throws t unchanged, checked or not: Kotlin code, which has no checked exceptions, lets any
     * throwable through. The return type lets callers write {@code throw sneakyThrow(t)}.
     */
    public static RuntimeException sneakyThrow(Throwable t) {
        throw Intrinsics.<RuntimeException>rethrow(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
