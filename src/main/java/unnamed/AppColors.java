/*
 * Maps several screen-facing names onto single ColorTokens values, so names in one declaration
 * always share one colour.
 */
package unnamed;

/** The app's colours under the names its list, sheet and profile screens use (values: ColorTokens). */
public final class AppColors {
    /**
     * The class only holds static colour values and is never instantiated.
     */
    private AppColors() {
    }

    /**
     * textPrimary, primaryText and BODY_TEXT are one value under three names.
     */
    public static final long textPrimary = ColorTokens.textPrimary, primaryText = textPrimary, BODY_TEXT = textPrimary;
    public static final long textSecondary = ColorTokens.textSecondary, secondaryText = textSecondary,
            SECONDARY_TEXT = textSecondary;
    public static final long tertiaryText = ColorTokens.textTertiary;
    public static final long MUTED_TEXT = ColorTokens.textMuted, PLACEHOLDER = MUTED_TEXT;
    public static final long divider = ColorTokens.divider, DIVIDER = divider;
    /**
     * This name takes ColorTokens.surface, while the field named surface below takes surfaceMuted.
     */
    public static final long SCREEN_BACKGROUND = ColorTokens.surface;
    public static final long surface = ColorTokens.surfaceMuted;
    /**
     * Avatar, icon and image placeholder backgrounds all share the neutral background.
     */
    public static final long avatarBackground = ColorTokens.neutralBackground, AVATAR_BACKGROUND = avatarBackground,
            iconBackground = avatarBackground, imagePlaceholder = avatarBackground;
    /**
     * Selected radio buttons and action backgrounds use the accent; action content uses onAccent.
     */
    public static final long accent = ColorTokens.accent, radioSelected = accent, actionBackground = accent;
    public static final long actionContent = ColorTokens.onAccent;
    public static final long radioUnselected = ColorTokens.outline;
    public static final long ZAP_ACCENT = ColorTokens.zap;
}
