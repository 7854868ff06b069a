package unnamed;

/** Text defaults: the empty style, the secondary text colour, and the colours of links and of numbers in prose. */
public final class TextDefaults {
    public static final TextStyle DEFAULT = TextStyle.d;
    public static final long SECONDARY_COLOR = ColorTokens.textSecondary;
    /** The colour of a link. */
    public static final long defaultSize = ColorTokens.accent;
    /** The background of a number or code span. */
    public static final long defaultLineHeight = ColorTokens.surfaceMuted;

    private TextDefaults() {
    }
}
