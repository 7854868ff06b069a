package unnamed;

/** Other name of ColorValue.withAlpha. */
public final class ColorHelper {
    private ColorHelper() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }

    /** The number of a text unit (sp or em). */
    public static float floatValue(long unit) {
        return TextUnits.getValue(unit);
    }
}
