package unnamed;

/** Layout helpers of the catalog screens. */
public final class LayoutKit {
    private LayoutKit() {
    }

    /**
     * The modifier a layout node gets. No modifier element here is composed (made per call site),
     * so every chain is already in its final form.
     */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.Divider(modifier, thickness, color, composer, changed, defaults);
    }
}
