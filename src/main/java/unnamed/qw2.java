package unnamed;

/** Row and column layout helpers under this name (the policies are made by the policy classes). */
public final class qw2 {
    private qw2() {
    }

    public static RowMeasurePolicy a(HorizontalArranger arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return RowMeasurePolicy.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
