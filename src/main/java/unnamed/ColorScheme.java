/*
 * Holds a Material colour scheme's seven role colours, fixed at construction, plus three public
 * mutable fields that start null and can hold button and radio-button colours for this one scheme.
 */
package unnamed;

/** Material colour scheme: the role colours plus the component colours cached per scheme. */
public final class ColorScheme {
    public final long primary;
    public final long onPrimary;
    public final long onPrimaryContainer;
    public final long surface;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long surfaceContainerHighest;
    /**
     * Null until some caller assigns it; since it is neither final nor synchronised, whoever fills
     * it owns that cache for the scheme.
     */
    public ButtonColors filledButtonColorsCache;
    public ButtonColors outlinedButtonColorsCache;
    public ColorQuad radioButtonColors;

    public ColorScheme(long primary, long onPrimary, long onPrimaryContainer, long surface, long onSurface,
            long onSurfaceVariant, long surfaceContainerHighest) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.onPrimaryContainer = onPrimaryContainer;
        this.surface = surface;
        this.onSurface = onSurface;
        this.onSurfaceVariant = onSurfaceVariant;
        this.surfaceContainerHighest = surfaceContainerHighest;
    }
}
