package unnamed;

/** Sizes of the text selection handles. */
public final class SelectionConstants {
    /** The handle height (25 dp); a selection's content bounds reach four of it below the text. */
    public static final Dimension DEFAULT = new PixelDimension(25);

    private SelectionConstants() {
    }
}
