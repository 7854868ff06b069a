package unnamed;

/** The standard library's null-first comparison. */
public final class PaddingUtils {
    private PaddingUtils() {
    }

    /** Compares a and b; null comes before any value. */
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
