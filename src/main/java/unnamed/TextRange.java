package unnamed;

/**
 * A text range (selection or composition) packed in a long: start in the high 32 bits, end in the
 * low 32 bits. The boxed form holds one packed value; the static methods read packed values.
 */
public final class TextRange {
    /** The empty range at offset 0 (TextRange.Zero). */
    public static final long b = 0L;
    /** Read by generated code to load the companion; carries no value. */
    public static final int c = 0;

    public final long packed;
    public final long a;

    public TextRange(long packed) {
        this.packed = packed;
        this.a = packed;
    }

    public static long pack(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static int f(long range) {
        return Math.min(start(range), end(range));
    }

    public static int e(long range) {
        return Math.max(start(range), end(range));
    }

    /** Length of the range, whichever way it points. */
    public static int d(long range) {
        return e(range) - f(range);
    }

    public static boolean c(long range) {
        return start(range) == end(range);
    }

    public static boolean isCollapsed(long range) {
        return c(range);
    }

    public static boolean b(long a, long b) {
        return a == b;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static String h(long range) {
        return "TextRange(" + start(range) + ", " + end(range) + ')';
    }

    /** The range with both ends kept within [0, length]. */
    public static long coerceIn(long range, int length) {
        int start = Math.max(0, Math.min(start(range), length));
        int end = Math.max(0, Math.min(end(range), length));
        return start == start(range) && end == end(range) ? range : pack(start, end);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return h(packed);
    }
}
