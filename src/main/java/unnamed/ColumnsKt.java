package unnamed;

/** Row and column layout helpers under this name (the policies are made by the policy classes). */
public final class ColumnsKt {
    private ColumnsKt() {
    }

    public static ColumnMeasurePolicy measurePolicy(Arranger arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnMeasurePolicy.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
