package unnamed;

import java.util.List;

/** Kotlin standard library helpers under this name: results, equality, radix and lists. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Throws the exception of a failed result; a successful result (any other value) passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static boolean areEqual(Object a, Object b) {
        return ObjectUtils.areEqual(a, b);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return ObjectUtils.areEqual(a, b);
    }

    /** Returns radix when Character can parse and print numbers in it (2 to 36). */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    public static List listOf(Object[] elements) {
        return CollectionUtils.X(elements);
    }
}
