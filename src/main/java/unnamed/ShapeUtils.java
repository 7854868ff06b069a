package unnamed;

/** Other name of RoundedBox.isSimple. */
public final class ShapeUtils {
    private ShapeUtils() {
    }

    public static boolean isSimple(RoundedBox box) {
        return box.isSimple();
    }
}
