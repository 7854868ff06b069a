package unnamed;

/** Row and column layout helpers under this name (the policies are made by the policy classes). */
public final class PolicyFactory {
    private PolicyFactory() {
    }

    public static ColumnMeasurePolicy create(Arranger arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnMeasurePolicy.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
