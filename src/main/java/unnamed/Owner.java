package unnamed;

/**
 * Theme-aware ripple node (what a ripple indication, vv2, makes for an interaction source): it
 * reads the ripple configuration (Attribute) from its composition local and, while there is one,
 * hands the drawing to a ripple node it delegates to (LazyValueSupplier kind 1). Under the user's
 * names: density is the interaction source, autoCorrectEnabled bounded, fontWeightAdjustment the
 * radius; x is the handler DispatchFunction kind 2 forwards input to. The delegate field is
 * layoutState.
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

    /** The ripple node delegated to while a ripple configuration is provided (LazyValueSupplier kind 1). */
    public LazyLayoutState layoutState;
}
