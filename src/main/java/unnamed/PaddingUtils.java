package unnamed;

/** The standard library's null-first comparison, under another name. */
public final class PaddingUtils {
    private PaddingUtils() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return CompareUtils.compareNullable(a, b);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.paddingLtrb(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }
}
