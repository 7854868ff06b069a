/*
 * Constants copy ColorTokens values when the class initialises, so each name equals its source
 * colour.
 */
package unnamed;

/** Scheme-style names of the app palette's colours (ColorTokens). */
public final class Tokens {
    private Tokens() {
    }

    public static final long onSurface = ColorTokens.textPrimary;
    public static final long onSurfaceVariant = ColorTokens.textSecondary;
    /**
     * Same value as the non-error toast background.
     */
    public static final long surfaceVariant = ColorTokens.neutralBackground;
    public static final long outline = ColorTokens.outline;
    public static final long error = ColorTokens.danger;
}
