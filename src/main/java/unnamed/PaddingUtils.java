package unnamed;

/** The standard library's null-first comparison, under another name. */
public final class PaddingUtils {
    private PaddingUtils() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return CompareUtils.compareNullable(a, b);
    }
}
