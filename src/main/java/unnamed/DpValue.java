/*
 * Wraps a float as a dp value and offers static helpers; NaN acts as the unspecified value and
 * prints as Dp.Unspecified.
 */
package unnamed;

public final class DpValue implements Comparable {
    public final float value;

    public DpValue(float f) {
        this.value = f;
    }

    // NaN on either side compares as equal
    public static int compare(float f, float f1) {
        if (!Float.isNaN(f) && !Float.isNaN(f1)) {
            return Float.compare(f, f1);
        }
        return 0;
    }

    /**
     * Float.compare semantics: NaN equals NaN, while 0.0 and -0.0 differ.
     */
    public static final boolean areEqual(float f, float f1) {
        return Float.compare(f, f1) == 0;
    }

    public static String formatDp(float f) {
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }
        return f + "";
    }

    /**
     * Goes through compare, so a NaN value compares as 0 against anything, whereas equals matches
     * NaN only to NaN.
     */
    public final int compareTo(Object obj) {
        return compare(this.value, ((DpValue) obj).value);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof DpValue)) {
            return false;
        }
        if (Float.compare(this.value, ((DpValue) obj).value) == 0) {
            return true;
        }
        return false;
    }

    /**
     * Float.hashCode agrees with the Float.compare test in equals.
     */
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    public final String toString() {
        return formatDp(this.value);
    }

    /** Other names of areEqual and compare. */
    public static boolean b(float f, float f1) {
        return areEqual(f, f1);
    }

    public static boolean floatsEqual(float f, float f1) {
        return areEqual(f, f1);
    }

    public static int compareFloats(float f, float f1) {
        return compare(f, f1);
    }
}
