package unnamed;

/** TextRange's packed-value helpers under another name (min f, max e), with the zero value. */
public final class TextUnitValue {
    public static final int sentinel = TextRange.c;
    public static final long INITIAL = TextRange.b;

    private TextUnitValue() {
    }

    public static boolean equal(long a, long b) {
        return TextRange.b(a, b);
    }

    public static int f(long range) {
        return TextRange.f(range);
    }

    public static int e(long range) {
        return TextRange.e(range);
    }
}
