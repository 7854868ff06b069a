package unnamed;

/** Shapes of the profile screen: the circle of avatars. */
public final class AppShapes {
    public static final RoundedShape circle = RoundedCornerShapes.CIRCLE;

    private AppShapes() {
    }
}
