package unnamed;

/** The rectangle shape that backgrounds here are drawn in (see Shapes.rectangle). */
public final class SheetKt {
    public static final OutlineShape cardShape = Shapes.rectangle;

    private SheetKt() {
    }
}
