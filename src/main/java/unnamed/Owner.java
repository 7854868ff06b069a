package unnamed;

/**
 * A node that reads its composition locals and hands its work to a delegate node made from them
 * (a theme-aware ripple: interaction source density, bounded autoCorrectEnabled, radius
 * fontWeightAdjustment). x is the handler it forwards input to with a value read from a local.
 * The delegate field (layoutState) waits for LazyLayoutState.
 */
public final class Owner extends li0 {
    public final MutableInteractionSource density;
    public final boolean autoCorrectEnabled;
    public final float fontWeightAdjustment;
    public Function2 x;

    public Owner(MutableInteractionSource density, boolean autoCorrectEnabled, float fontWeightAdjustment, Function2 x) {
        this.density = density;
        this.autoCorrectEnabled = autoCorrectEnabled;
        this.fontWeightAdjustment = fontWeightAdjustment;
        this.x = x;
    }

    /** Removes a delegate made earlier (N0). */
    public final void undelegate(ki0 node) {
        N0(node);
    }
}
