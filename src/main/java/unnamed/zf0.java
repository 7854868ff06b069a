package unnamed;

/** Short names of character helpers; they delegate to StringsKt. */
public final class zf0 {
    private zf0() {
    }

    public static int h(int radix) {
        return StringsKt.checkRadix(radix);
    }

    public static boolean z(char c) {
        return StringsKt.isWhitespace(c);
    }

    /** The current compound key hash (currentCompositeKeyHash). */
    public static int o(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
