package unnamed;

/** Box layout helpers under this name (see BoxMeasurePolicy). */
public final class BoxDefaults {
    private BoxDefaults() {
    }

    public static BoxMeasurePolicy rememberBox(Alignment alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicy.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
