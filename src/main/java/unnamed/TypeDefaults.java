package unnamed;

/** Text colours of the app palette (ColorTokens) by text role. */
public final class TypeDefaults {
    private TypeDefaults() {
    }

    public static final long bodyColor = ColorTokens.textPrimary;
    public static final long labelColor = ColorTokens.textPrimary;
    public static final long captionColor = ColorTokens.textSecondary;
    public static final long mutedColor = ColorTokens.textMuted;
}
