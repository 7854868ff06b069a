package unnamed;

/** Two ints in one long; TuplesKt and TextRanges delegate here. */
public final class RangePacker {
    private RangePacker() {
    }

    /** first in the high 32 bits, second in the low 32 bits. */
    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
