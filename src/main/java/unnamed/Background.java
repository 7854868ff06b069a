package unnamed;

/** Shapes of the app's cards, pills and badges: the circle and rounded rects. */
public final class Background {
    public static final RoundedShape circle = RoundedCornerShapes.CIRCLE;

    private Background() {
    }

    public static RoundedShape rounded(float radius) {
        return RoundedCornerShapes.allCorners(radius);
    }
}
