package unnamed;

/**
 * Layout constraints packed in a long: the low 2 bits choose how the other 62 bits are split
 * between the width pair and the height pair (widthBits + heightBits = 31). Each pair stores the
 * min and the max + 1, where a stored max of 0 means infinity (Integer.MAX_VALUE).
 * The boxed form keeps the packed value as value, packed and a.
 */
public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int[] WIDTH_BITS = {16, 15, 18, 13};
    public static final long NONE = of(0, INFINITY, 0, INFINITY);

    public final long value;
    public final long packed;
    public final long a;

    public Constraints(long value) {
        this.value = packed = a = value;
    }

    private static int bitsNeeded(int size) {
        return size == INFINITY ? 0 : 32 - Integer.numberOfLeadingZeros(size + 1);
    }

    /** Packs the four bounds; a max below its min is raised to the min. */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (minWidth < 0 || minHeight < 0 || minWidth == INFINITY || minHeight == INFINITY) {
            throw new IllegalArgumentException("minWidth(" + minWidth + ") and minHeight(" + minHeight
                    + ") must be >= 0 and finite");
        }
        maxWidth = Math.max(maxWidth, minWidth);
        maxHeight = Math.max(maxHeight, minHeight);
        int wNeed = Math.max(bitsNeeded(minWidth), bitsNeeded(maxWidth));
        int hNeed = Math.max(bitsNeeded(minHeight), bitsNeeded(maxHeight));
        for (int focus = 0; focus < 4; focus++) {
            int wBits = WIDTH_BITS[focus];
            if (wNeed <= wBits && hNeed <= 31 - wBits) {
                long w = (long) minWidth | (long) (maxWidth == INFINITY ? 0 : maxWidth + 1) << wBits;
                long h = (long) minHeight | (long) (maxHeight == INFINITY ? 0 : maxHeight + 1) << (31 - wBits);
                return focus | w << 2 | h << (2 + 2 * wBits);
            }
        }
        throw new IllegalArgumentException("Can't represent a width of " + maxWidth + " and height of " + maxHeight);
    }

    private static int field(long c, boolean height, boolean max) {
        int wBits = WIDTH_BITS[(int) (c & 3)];
        int bits = height ? 31 - wBits : wBits;
        int shift = 2 + (height ? 2 * wBits : 0) + (max ? bits : 0);
        return (int) ((c >>> shift) & ((1L << bits) - 1));
    }

    public static int minWidth(long c) {
        return field(c, false, false);
    }

    public static int maxWidth(long c) {
        int stored = field(c, false, true);
        return stored == 0 ? INFINITY : stored - 1;
    }

    public static int minHeight(long c) {
        return field(c, true, false);
    }

    public static int maxHeight(long c) {
        int stored = field(c, true, true);
        return stored == 0 ? INFINITY : stored - 1;
    }

    /** Short names: j minWidth, h maxWidth, i minHeight, g maxHeight, b equality. */
    public static int j(long c) {
        return minWidth(c);
    }

    public static int h(long c) {
        return maxWidth(c);
    }

    public static int i(long c) {
        return minHeight(c);
    }

    public static int g(long c) {
        return maxHeight(c);
    }

    public static boolean b(long c1, long c2) {
        return c1 == c2;
    }

    public static int widthOf(long c) {
        return maxWidth(c);
    }

    public static int heightOf(long c) {
        return maxHeight(c);
    }

    /** Copy with new bounds; mask bits 1, 2, 4, 8 keep minWidth, maxWidth, minHeight, maxHeight of c. */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return of((mask & 1) != 0 ? minWidth(c) : minWidth, (mask & 2) != 0 ? maxWidth(c) : maxWidth,
                (mask & 4) != 0 ? minHeight(c) : minHeight, (mask & 8) != 0 ? maxHeight(c) : maxHeight);
    }

    public static long withLimits(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return copy(c, minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Constraints && value == ((Constraints) obj).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Constraints(minWidth = " + minWidth(value) + ", maxWidth = " + maxWidth(value) + ", minHeight = "
                + minHeight(value) + ", maxHeight = " + maxHeight(value) + ")";
    }
}
