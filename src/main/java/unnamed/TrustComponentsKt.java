package unnamed;

/** The rectangle shape that backgrounds here are drawn in (see Shapes.rectangle). */
public final class TrustComponentsKt {
    public static final OutlineShape rectangleShape = Shapes.rectangle;

    private TrustComponentsKt() {
    }
}
