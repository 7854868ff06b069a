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

    /** A boolean field's hash step. */
    public static int e(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
