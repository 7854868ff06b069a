package unnamed;

/** Layout helpers of the catalog screens. */
public final class LayoutKit {
    private LayoutKit() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return RememberHelper.materialize(composer, modifier);
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.Divider(modifier, thickness, color, composer, changed, defaults);
    }
}
