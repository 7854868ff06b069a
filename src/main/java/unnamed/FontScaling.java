package unnamed;

/** Sizes given in sp as dp for the composition's density (TextUnit.toDp): scaled by the font scale. */
public final class FontScaling {
    private FontScaling() {
    }

    public static float scaledDp(float sp, Composer composer) {
        Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
        return sp * density.getFontScale();
    }
}
