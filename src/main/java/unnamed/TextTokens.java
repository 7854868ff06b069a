package unnamed;

/** The tint of an icon beside text: the primary icon color. */
public final class TextTokens {
    public static final long defaultTint = ColorTokens.iconPrimary;

    private TextTokens() {
    }
}
