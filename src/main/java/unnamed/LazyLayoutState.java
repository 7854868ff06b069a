package unnamed;

/**
 * The ripple node a theme-aware ripple (Owner) delegates to while a ripple configuration is
 * provided: its interaction source, bounded, radius, color producer and ripple alphas.
 */
public final class LazyLayoutState extends RippleNode {
    public final MutableInteractionSource interactionSource;
    public final float radius;
    public final CanvasLayer color;

    public LazyLayoutState(MutableInteractionSource interactionSource, boolean bounded, float radius, CanvasLayer color, Function0 rippleAlpha) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
        this.alphaProvider = rippleAlpha;
    }

    @Override
    public void handlePress(androidx.compose.foundation.interaction.PressInteraction press) {
        throw new IllegalStateException("LazyLayoutState.handlePress is not reached: nothing builds the theme-aware ripple (Owner) that delegates to it");
    }
}
