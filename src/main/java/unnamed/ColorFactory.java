/*
 * Passes an ARGB value straight to ColorValue.fromArgb for packing.
 */
package unnamed;

/** Other name of ColorValue.fromArgb. */
public final class ColorFactory {
    private ColorFactory() {
    }

    public static long fromArgb(long argb) {
        return ColorValue.fromArgb(argb);
    }
}
