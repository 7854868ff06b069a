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

    /** PaddingValues(horizontal) (vertical 0; mask bit 2 marks it defaulted): the content padding of the app's buttons. */
    public static PaddingValues roundedCorners(float horizontal, int mask) {
        return new PaddingValues(horizontal, 0.0f, horizontal, 0.0f);
    }
}
