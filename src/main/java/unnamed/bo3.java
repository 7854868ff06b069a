/*
 * Gives short constant names to the app's colour tokens for callers; c and d both name the neutral
 * background.
 */
package unnamed;

/** Short names of the app's colours (see ColorTokens). */
public final class bo3 {
    private bo3() {
    }

    public static final long a = ColorTokens.surface, b = ColorTokens.accentBackground, c = ColorTokens.neutralBackground,
            d = ColorTokens.neutralBackground, f = ColorTokens.divider, h = ColorTokens.textPrimary,
            i = ColorTokens.textSecondary, j = ColorTokens.iconSecondary, o = ColorTokens.accent;
}
