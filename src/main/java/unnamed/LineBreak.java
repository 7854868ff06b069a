package unnamed;

/** A line break config packed in an int: strategy in bits 0-7, strictness 8-15, word break 16-23. */
public final class LineBreak {
    /** Simple strategy, normal strictness, default word break. */
    public static final int SIMPLE = 1 | 1 << 8 | 1 << 16;

    private LineBreak() {
    }

    public static String describe(int value) {
        if (value == 0) {
            return "LineBreak.Unspecified";
        }
        return "LineBreak(strategy=" + (value & 0xFF) + ", strictness=" + (value >> 8 & 0xFF) + ", wordBreak=" + (value >> 16 & 0xFF) + ')';
    }
}
