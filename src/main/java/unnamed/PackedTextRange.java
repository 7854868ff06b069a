package unnamed;

/** TextRange's packed-value helpers under the names some callers use. */
public final class PackedTextRange {
    public static final int EMPTY_MARKER = TextRange.c;

    private PackedTextRange() {
    }

    public static boolean equalsPacked(long a, long b) {
        return TextRange.b(a, b);
    }

    public static String toDisplayString(long range) {
        return TextRange.h(range);
    }
}
