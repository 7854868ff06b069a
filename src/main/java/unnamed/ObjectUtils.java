package unnamed;

/**
 * Null-safe equality under the names that callers use.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** True when both are null, or when a.equals(b). */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean r(Object a, Object b) {
        return areEqual(a, b);
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return SemanticsModifiers.testTag(modifier, tag);
    }

    public static Modifier withTestTag(Modifier modifier, String tag) {
        return SemanticsModifiers.testTag(modifier, tag);
    }

    public static Modifier withTag(Modifier modifier, String tag) {
        return SemanticsModifiers.testTag(modifier, tag);
    }
}
