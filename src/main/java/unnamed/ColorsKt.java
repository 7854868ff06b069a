package unnamed;

/** Other names of the app palette's colours (ColorTokens), for cards, menus and sheets. */
public final class ColorsKt {
    private ColorsKt() {
    }

    public static final long surface = ColorTokens.surface;
    public static final long cardBackground = ColorTokens.surfaceRaised;
    public static final long divider = ColorTokens.divider;
    public static final long textPrimary = ColorTokens.textPrimary;
    public static final long textSecondary = ColorTokens.textSecondary;
    public static final long accent = ColorTokens.accent;
    /** Dims the screen behind a modal sheet. */
    public static final long scrim = ColorValue.withAlpha(0.32f, ColorValue.black);
}
