package unnamed;

/** Short name of a text range helper of generated code. */
public final class f03 {
    private f03() {
    }

    public static long d(long range, int length) {
        return TextRange.coerceIn(range, length);
    }
}
