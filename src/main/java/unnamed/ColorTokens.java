/*
 * Defines the app's light palette as packed colour constants. Each base colour is an ARGB literal
 * packed through ColorValue.fromArgb; the rest alias an earlier constant.
 */
package unnamed;

/** The app's own colour palette (light), as packed colour values. */
public final class ColorTokens {
    private ColorTokens() {
    }

    /**
     * The L suffix keeps literals like 0xFFFFFFFF a positive long; as an int the same bits would
     * be negative.
     */
    private static long c(long argb) {
        return ColorValue.fromArgb(argb);
    }

    public static final long surface = c(0xFFFFFFFFL);
    public static final long surfaceMuted = c(0xFFF2F3F5L);
    public static final long surfaceRaised = c(0xFFF8F9FAL);
    public static final long neutralBackground = c(0xFFE8EAEDL);
    public static final long selectedBackground = c(0xFFE3ECFDL);
    /**
     * The alpha byte is zero, so this colour is fully transparent.
     */
    public static final long ghostBackground = c(0x00000000L);
    public static final long markBackground = c(0xFFEDE7F6L);
    public static final long textPrimary = c(0xFF1B1C1FL);
    public static final long textSecondary = c(0xFF5F6368L);
    public static final long textTertiary = c(0xFF80868BL);
    public static final long textMuted = c(0xFF9AA0A6L);
    /**
     * Aliases must stay below their targets, because a forward reference to a static field that is
     * not yet initialised does not compile here.
     */
    public static final long iconPrimary = textPrimary;
    public static final long iconSecondary = textSecondary;
    public static final long ghostText = textSecondary;
    public static final long accent = c(0xFF3D5AFEL);
    public static final long accentBackground = c(0xFFE8EBFFL);
    public static final long accentText = c(0xFF2A3EB1L);
    public static final long onAccent = c(0xFFFFFFFFL);
    public static final long border = c(0xFFDADCE0L);
    /**
     * Same literal as neutralBackground but a separate constant, so either can change alone.
     */
    public static final long divider = c(0xFFE8EAEDL);
    public static final long outline = c(0xFFBDC1C6L);
    public static final long handle = c(0xFFBDC1C6L);
    /**
     * Follows accent, so focus rings recolour with it.
     */
    public static final long ringColor = accent;
    public static final long danger = c(0xFFC62828L);
    public static final long dangerBackground = c(0xFFFDECEAL);
    public static final long success = c(0xFF2E7D32L);
    public static final long successBackground = c(0xFFE8F5E9L);
    public static final long warning = c(0xFFB26A00L);
    public static final long warningBackground = c(0xFFFFF4E0L);
    public static final long zap = c(0xFFF7931AL);
    public static final long SECONDARY = textSecondary;
    /** Hint text: on-surface at a reduced alpha. */
    public static final long SURFACE_VARIANT_ALPHA = ColorValue.withAlpha(0.6f, textPrimary);
}
