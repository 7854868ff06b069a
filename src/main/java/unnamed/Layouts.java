package unnamed;

/** Modifier helpers under this name (padding: see PaddingKt). */
public final class Layouts {
    private Layouts() {
    }

    public static Modifier padding(Modifier modifier, float all) {
        return PaddingKt.padding(modifier, all);
    }

    public static Modifier paddingAxes(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.paddingLtrb(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static BoxMeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicy.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** PaddingValues(horizontal, vertical): mask bits 1 and 2 leave horizontal and vertical at 0. */
    public static ng2 roundedCorners(float horizontal, int mask) {
        float h = (mask & 1) != 0 ? 0.0f : horizontal;
        return new ng2(h, 0.0f, h, 0.0f);
    }

    /** Row's measure policy with Arrangement.Start (kept under the start alignment's name); the second alignment's bias is the vertical one. */
    public static RowLayoutPolicy rowPolicy(BiasAlignment.Horizontal arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        VerticalAlignment vertical = new BiasAlignment.Vertical(((BiasAlignment.Horizontal) alignment).bias);
        return RowMeasurePolicy.rowMeasurePolicy(Arrangements.Start, vertical, composer, changed);
    }
}
