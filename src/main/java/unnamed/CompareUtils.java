package unnamed;

/** Kotlin's compareValues: null comes before every value. */
public final class CompareUtils {
    private CompareUtils() {
    }

    public static int compareNullable(Comparable a, Comparable b) {
        // Checked first, so two nulls, or the same object, compare equal before either null check
        // can return.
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
