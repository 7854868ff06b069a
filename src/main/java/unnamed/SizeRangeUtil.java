package unnamed;

/** Packing of constraint ranges (see Constraints), and the error of a size too large to pack. */
public final class SizeRangeUtil {
    private SizeRangeUtil() {
    }

    public static long packRange(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.of(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static void failTooLarge(int size) {
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }
}
