/*
 * Returns SizeMath.minDimension of the packed size, the smaller of its absolute sides.
 */
package unnamed;

/** Other name of SizeMath.minDimension. */
public final class SizeOps {
    private SizeOps() {
    }

    public static float minDimension(long size) {
        return SizeMath.minDimension(size);
    }
}
