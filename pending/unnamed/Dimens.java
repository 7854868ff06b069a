package unnamed;

public abstract class Dimens {
    /**
     * Copied from UtilityHelpers.unitValue once, when the class loads.
     */
    public static final float DEFAULT_ELEVATION = UtilityHelpers.unitValue;

    /** The shape of buttons and icon buttons: fully rounded. */
    public static final RoundedShape defaultShape = RoundedCornerShapes.CIRCLE;
}
