package unnamed;

/** Other names of the app palette's colours (ColorTokens). */
public final class AppColors {
    private AppColors() {
    }

    public static final long textPrimary = ColorTokens.textPrimary;
    public static final long primaryText = ColorTokens.textPrimary;
    public static final long BODY_TEXT = ColorTokens.textPrimary;
    public static final long textSecondary = ColorTokens.textSecondary;
    public static final long secondaryText = ColorTokens.textSecondary;
    public static final long SECONDARY_TEXT = ColorTokens.textSecondary;
    public static final long tertiaryText = ColorTokens.textTertiary;
    public static final long MUTED_TEXT = ColorTokens.textMuted;
    public static final long PLACEHOLDER = ColorTokens.textMuted;
    public static final long DIVIDER = ColorTokens.divider;
    public static final long divider = ColorTokens.divider;
    public static final long SCREEN_BACKGROUND = ColorTokens.surface;
    public static final long surface = ColorTokens.surface;
    public static final long AVATAR_BACKGROUND = ColorTokens.neutralBackground;
    public static final long avatarBackground = ColorTokens.neutralBackground;
    public static final long iconBackground = ColorTokens.surfaceMuted;
    public static final long imagePlaceholder = ColorTokens.surfaceMuted;
    public static final long actionBackground = ColorTokens.accent;
    public static final long actionContent = ColorTokens.onAccent;
    public static final long accent = ColorTokens.accent;
    public static final long radioSelected = ColorTokens.accent;
    public static final long radioUnselected = ColorTokens.textSecondary;
    public static final long ZAP_ACCENT = ColorTokens.zap;
}
