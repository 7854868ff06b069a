/*
 * Packs a density and a font scale into one long, and formats such a long for display.
 */
package unnamed;

public abstract class InlineDensity {
    public static final int ZERO = 0;
    public static final long Unspecified = pack(Float.NaN, Float.NaN);

    /**
     * Reads the halves back in the same layout pack uses, so pack(2f, 1f) prints density=2.0,
     * fontScale=1.0.
     */
    public static String describe(long j) {
        return "InlineDensity(density=" + Float.intBitsToFloat((int) (j >> 32)) + ", fontScale=" + Float.intBitsToFloat((int) (j & 4294967295L)) + ")";
    }

    // Density in the high 32 bits, font scale in the low 32 bits
    public static long pack(float density, float fontScale) {
        return ((long) Float.floatToRawIntBits(density) << 32) | (Float.floatToRawIntBits(fontScale) & 4294967295L);
    }
}
