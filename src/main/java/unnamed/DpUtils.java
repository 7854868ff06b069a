package unnamed;

/** Order of two lengths in dp; other Dp helpers come with the UI layer. */
public final class DpUtils {
    private DpUtils() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
