package unnamed;

/** Helpers under the names the catalog screen uses: the rectangle shape and clamping. */
public final class FrontMatter {
    public static final OutlineShape RectangleShape = Shapes.rectangle;

    private FrontMatter() {
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
