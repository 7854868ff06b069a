package unnamed;

/** The Row measure policy under this name (see RowMeasurePolicy). */
public final class MeasurePolicies {
    private MeasurePolicies() {
    }

    public static RowMeasurePolicy rowPolicy(HorizontalArranger arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowMeasurePolicy.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** Callers that hold the row's vertical alignment under another declared type. */
    public static RowMeasurePolicy rowPolicy(HorizontalArranger arrangement, Object alignment, Composer composer, int changed) {
        return rowPolicy(arrangement, (VerticalAlignment) alignment, composer, changed);
    }
}
