package unnamed;

/** Two floats packed by their bits in one long; TransformOrigins delegates here. */
public final class OriginPacker {
    private OriginPacker() {
    }

    /** first's bits in the high 32 bits, second's in the low 32 bits. */
    public static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
