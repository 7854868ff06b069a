package unnamed;

/** Packed text range helpers under other names. */
public final class TextRanges {
    private TextRanges() {
    }

    public static long pack(int first, int second) {
        return RangePacker.pack(first, second);
    }

    public static boolean isCollapsed(long range) {
        return TextRange.c(range);
    }

    /** The far end of the range (its max), where a collapsed selection goes after a copy. */
    public static int end(long range) {
        return TextRange.e(range);
    }
}
