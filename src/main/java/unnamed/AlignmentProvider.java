package unnamed;

/**
 * Column's measure policy as MyAppsScreenContent asks for it: R8 kept Arrangement.Top under the top
 * alignment's name and the horizontal alignment under a vertical one, so the bias of the second
 * argument is the column's horizontal alignment.
 */
public final class AlignmentProvider {
    private AlignmentProvider() {
    }

    public static AlignmentResult create(BiasAlignment.Vertical arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        HorizontalAlignment horizontal = new BiasAlignment.Horizontal(((BiasAlignment.Vertical) alignment).bias);
        return ColumnMeasurePolicy.columnMeasurePolicy(Arrangements.Top, horizontal, composer, changed);
    }
}
