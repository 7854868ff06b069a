package unnamed;

/** Color constants and the alpha copy under other names. */
public final class Colors {
    private Colors() {
    }

    public static final long White = ColorValue.white;
    public static final long unspecified = ColorValue.unspecified;
    /** No colour of its own: text takes the colour from its style. */
    public static final long DEFAULT = ColorValue.unspecified;

    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }

    public static long copyWithAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }

    /** The weight of plain text. */
    public static final FontWeight regular = FontWeight.i;
    /** The weight of emphasized text (medium). */
    public static final FontWeight emphasis = FontWeight.Medium;
}
