/*
 * Gives SubcomposeLayouts.layout a short static entry point that forwards arguments unchanged.
 */
package unnamed;

/** SubcomposeLayout under this name (see SubcomposeLayouts). */
public final class of3 {
    /**
     * Private, so the class is never instantiated.
     */
    private of3() {
    }

    public static void a(Modifier modifier, Function2 measureBlock, Composer composer, int changed, int mask) {
        SubcomposeLayouts.layout(modifier, measureBlock, composer, changed, mask);
    }
}
