package unnamed;

/** Shapes under the names their callers use: the rectangle, the circle and rounded corners. */
public final class Shapes {
    /** The rectangle: its outline is the whole size. */
    public static final OutlineShape rectangle = (size, layoutDirection, density) -> new ImageBrush(ib0.i(0L, size));
    public static final RoundedShape CIRCLE = RoundedCornerShapes.DEFAULT_CORNERS;
    public static final RoundedShape iconShape = RoundedCornerShapes.allCorners(4.0f);

    private Shapes() {
    }

    public static RoundedShape rounded(float radius) {
        return RoundedCornerShapes.allCorners(radius);
    }
}
