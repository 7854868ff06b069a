package unnamed;

/** Other name of ColorValue.withAlpha. */
public final class ColorHelper {
    private ColorHelper() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
