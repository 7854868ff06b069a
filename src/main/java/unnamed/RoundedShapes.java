package unnamed;

/** The fully rounded shape (50 percent corners) under this name. */
public final class RoundedShapes {
    public static final RoundedShape full = RoundedCornerShapes.DEFAULT_CORNERS;

    private RoundedShapes() {
    }
}
