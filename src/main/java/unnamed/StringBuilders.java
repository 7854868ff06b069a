package unnamed;

/** Pieces of generated hashCode and toString: a long field's hash step and a color's text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static int hashStep(long value, int hash, int factor) {
        return KotlinHelpers.hashLong(value, hash, factor);
    }

    public static void appendColor(long color, StringBuilder sb, String suffix) {
        ColorValue.appendTo(color, sb, suffix);
    }

    public static int combineLongHash(long value, int hash, int factor) {
        return hashStep(value, hash, factor);
    }

    public static int hashLongMix(long value, int hash, int factor) {
        return hashStep(value, hash, factor);
    }

    /** sb with text and end appended, as a string. */
    public static String appendEnclosed(StringBuilder sb, String text, char end) {
        sb.append(text);
        sb.append(end);
        return sb.toString();
    }

    /** The two strings joined. */
    public static String o(String first, String second) {
        return first + second;
    }
}
