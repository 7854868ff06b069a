package unnamed;

/** Defaults of the app's screens. */
public final class UiDefaults {
    private UiDefaults() {
    }

    /** A plain rectangle: the outline covers the whole size. */
    public static final OutlineShape rectangleShape = (size, layoutDirection, density) -> new ImageBrush(ib0.i(0L, size));
}
