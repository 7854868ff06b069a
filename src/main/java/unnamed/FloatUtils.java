package unnamed;

/** Float checks of scrolling: a delta under half a pixel counts as zero. */
public final class FloatUtils {
    private FloatUtils() {
    }

    public static boolean isZero(float value) {
        return Math.abs(value) < 0.5f;
    }
}
