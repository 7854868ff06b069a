package unnamed;

/** Text colours of the app palette. */
public final class TextColors {
    private TextColors() {
    }

    public static final long Hint = ColorTokens.textMuted;
}
