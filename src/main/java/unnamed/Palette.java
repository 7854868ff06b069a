/*
 * Gives status pills and cards their own names for ColorTokens values; each constant is copied
 * from its token when the class initializes, and several names share one token, such as
 * DangerBackground and FailedContent, which both take danger.
 */
package unnamed;

/** Other names of the app palette's colours (ColorTokens), for status pills and cards. */
public final class Palette {
    /**
     * The private constructor keeps this holder of constants from being instantiated outside the
     * class.
     */
    private Palette() {
    }

    public static final long Surface = ColorTokens.surface;
    public static final long ItemSurface = ColorTokens.surfaceRaised;
    public static final long PillBackground = ColorTokens.neutralBackground;
    public static final long BrightText = ColorTokens.textPrimary;
    public static final long MutedText = ColorTokens.textMuted;
    public static final long border = ColorTokens.border;
    public static final long AccentGreen = ColorTokens.success;
    public static final long ActionBackground = ColorTokens.accent;
    public static final long ActionContent = ColorTokens.onAccent;
    public static final long DangerBackground = ColorTokens.danger;
    public static final long FailedBackground = ColorTokens.dangerBackground;
    public static final long FailedContent = ColorTokens.danger;
    /**
     * The failed and paused states each pair a background token with a content token.
     */
    public static final long PausedBackground = ColorTokens.warningBackground;
    public static final long PausedContent = ColorTokens.warning;
}
