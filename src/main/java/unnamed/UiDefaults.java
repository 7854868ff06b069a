package unnamed;

/** Defaults of the app's screens. */
public final class UiDefaults {
    private UiDefaults() {
    }

    /** A plain rectangle: the outline covers the whole size. */
    public static final OutlineShape rectangleShape = Shapes.rectangle;
}
