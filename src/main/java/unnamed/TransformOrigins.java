/*
 * Delegates unchanged; OriginPacker packs the two floats into one long.
 */
package unnamed;

/** Another name of OriginPacker.pack. */
public final class TransformOrigins {
    private TransformOrigins() {
    }

    public static long of(float first, float second) {
        return OriginPacker.pack(first, second);
    }
}
