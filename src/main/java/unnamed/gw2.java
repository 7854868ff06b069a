package unnamed;

/** Rounded corner shapes: a is the circle (50 percent corners), a(radius) rounds all corners by radius dp. */
public final class gw2 {
    public static final RoundedShape a = RoundedCornerShapes.DEFAULT_CORNERS;

    private gw2() {
    }

    public static RoundedShape a(float radius) {
        return RoundedCornerShapes.allCorners(radius);
    }
}
