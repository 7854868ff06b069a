package unnamed;

/** Box layout helpers under this name (see BoxMeasurePolicy). */
public final class AlignmentHelper {
    private AlignmentHelper() {
    }

    public static BoxMeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicy.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
