package unnamed;

/** Another name of RangePacker.pack. */
public final class TextRanges {
    private TextRanges() {
    }

    public static long pack(int first, int second) {
        return RangePacker.pack(first, second);
    }
}
