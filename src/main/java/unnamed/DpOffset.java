/*
 * Wraps one long that holds two floats, x in the high 32 bits and y in the low 32. Equality and
 * hashing use that long, and toString prints "(x, y)" through formatPacked.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String formatPacked(long j) {
        // One fixed packed value prints as DpOffset.Unspecified instead of as a pair.
        if (j != 9205357640488583168L) {
            return "(" + DpValue.formatDp(Float.intBitsToFloat((int) (j >> 32))) + ", " + DpValue.formatDp(Float.intBitsToFloat((int) (j & 4294967295L))) + ")";
        }
        return "DpOffset.Unspecified";
    }

    public final boolean equals(Object obj) {
        return (obj instanceof DpOffset) && this.packedValue == ((DpOffset) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return formatPacked(this.packedValue);
    }
}
