package unnamed;

/** Box layout helpers under this name (see BoxMeasurePolicy). */
public final class BoxHelpers {
    private BoxHelpers() {
    }

    public static BoxMeasurePolicy rememberBoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicy.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
