package unnamed;

/** Checks of the positions that a text offset mapping returns. */
public final class pu3 {
    private pu3() {
    }

    /** original, mapped from a transformed offset, must lie within the original text [0, length]. */
    public static void c(int original, int length, int offset) {
        if (original < 0 || original > length) {
            throw new IllegalStateException("OffsetMapping.transformedToOriginal gave " + original + " for " + offset
                    + ", outside the original text [0, " + length + "]");
        }
    }

    /** transformed, mapped from an original offset, must lie within the transformed text [0, length]. */
    public static void b(int transformed, int length, int offset) {
        if (transformed < 0 || transformed > length) {
            throw new IllegalStateException("OffsetMapping.originalToTransformed gave " + transformed + " for " + offset
                    + ", outside the transformed text [0, " + length + "]");
        }
    }
}
