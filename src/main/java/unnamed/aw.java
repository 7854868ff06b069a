package unnamed;

/** Box helpers under this short name. */
public final class aw {
    private aw() {
    }

    /** An empty Box carrying modifier. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxLayout.Box(modifier, composer, changed);
    }

    public static BoxMeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicy.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
