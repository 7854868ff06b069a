package unnamed;

/** Short names of text and hash helpers of generated code, and ColorValue.appendTo. */
public final class xd2 {
    private xd2() {
    }

    public static void v(long color, StringBuilder sb, String suffix) {
        ColorValue.appendTo(color, sb, suffix);
    }

    /** One step of a field-by-field hash over a long field: (hash + its hash) * factor. */
    public static int f(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int d(int hash, int factor, String text) {
        return TextHelpers.mixHash(hash, factor, text);
    }

    public static String k(int value, String prefix) {
        return StringConcat.of(prefix, value);
    }

    public static String j(int first, int second, String prefix, String separator) {
        return StringConcat.of(prefix, first, separator, second);
    }

    public static String o(String a, String b) {
        return StringConcat.of(a, b);
    }

    public static String q(String a, String b, String c, String d, String e) {
        return StringConcat.of(a, b, c, d, e);
    }

    /** A builder holding prefix, value and suffix, for the caller to go on appending to. */
    public static StringBuilder t(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String l(Composer group, int key, int id, Composer composer, boolean isNode) {
        return ComposeOutlines.groupedString(group, key, id, composer, isNode);
    }
}
