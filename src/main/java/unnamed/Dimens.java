package unnamed;

public abstract class Dimens {
    /**
     * Copied from UtilityHelpers.unitValue once, when the class loads.
     */
    public static final float DEFAULT_ELEVATION = UtilityHelpers.unitValue;

    /** The shape of buttons and icon buttons: fully rounded. */
    public static final RoundedShape defaultShape = RoundedCornerShapes.CIRCLE;

    /** dp scaled by the user's font scale, so sizes drawn beside text grow with it. */
    public static float scaled(float dp, Composer composer) {
        return dp * ((Density) composer.consume(CompositionLocals.LOCAL_DENSITY)).getFontScale();
    }

    /** LabelRenderer's image: the vertical padding around it and its shape, rounded as the app's cards (14dp). */
    public static final float ImagePadding = 8.0f;
    public static final RoundedShape ImageShape = RoundedCornerShapes.allCorners(14.0f);

    /** The smaller side of a size (packed floats). */
    public static float c(long size) {
        return Math.min(PackedOffset.xOf(size), PackedOffset.yOf(size));
    }
}
