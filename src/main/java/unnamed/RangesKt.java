package unnamed;

/** Range helpers of the standard library; ScopeUtilsKt delegates here. */
public final class RangesKt {
    private RangesKt() {
    }

    /** value clamped into min..max; an empty range (max below min) fails. */
    public static int coerceIn(int value, int min, int max) {
        checkRange(min, max);
        return value < min ? min : Math.min(value, max);
    }

    public static long coerceIn(long value, long min, long max) {
        checkRange(min, max);
        return value < min ? min : Math.min(value, max);
    }

    private static void checkRange(long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
    }

    /** start up to end, end excluded; empty when end is not above start. */
    public static IntRange until(int start, int end) {
        return end <= Integer.MIN_VALUE ? IntRange.EMPTY : new IntRange(start, end - 1, 1);
    }

    public static float coerceIn(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
