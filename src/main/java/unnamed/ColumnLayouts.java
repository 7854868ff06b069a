package unnamed;

/** Row and column layout helpers under this name (the policies are made by the policy classes). */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static final Arranger Top = Arrangements.Top;
    public static final SpacedAlignedArrangement Start = Arrangements.Start, End = Arrangements.End, Center = Arrangements.Center;

    public static ColumnMeasurePolicy measurePolicy(Arranger arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnMeasurePolicy.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
