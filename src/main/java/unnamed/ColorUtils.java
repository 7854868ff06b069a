/*
 * Packs an ARGB value into the platform's sRGB long color form.
 */
package unnamed;

/** Other name of ColorValue.fromArgb. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static long argbToLong(long argb) {
        return ColorValue.fromArgb(argb);
    }
}
