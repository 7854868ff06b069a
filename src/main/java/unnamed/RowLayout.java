/*
 * Forwards column and row measure-policy requests to ColumnMeasurePolicy and RowMeasurePolicy,
 * choosing the column or row overload by the argument types.
 */
package unnamed;

/** Row and column layout helpers under this name (the policies are made by the policy classes). */
public final class RowLayout {
    private RowLayout() {
    }

    /**
     * The overloads differ only by parameter types: an Arranger with a HorizontalAlignment gives a
     * column policy.
     */
    public static ColumnMeasurePolicy measurePolicy(Arranger arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnMeasurePolicy.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy measurePolicy(HorizontalArranger arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowMeasurePolicy.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Gives the same result as the row overload of measurePolicy.
     */
    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArranger arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowMeasurePolicy.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
