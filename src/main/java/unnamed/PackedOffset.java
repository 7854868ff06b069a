package unnamed;

/** Reads the two floats of a long packed by OriginPacker.pack; boxed, the int offset LongResult. */
public final class PackedOffset extends LongResult {
    public PackedOffset(long packed) {
        super(packed);
    }

    public static float xOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float yOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** a less b, x and y each, of two packed int offsets. */
    public static long combine(long a, long b) {
        return ((long) ((int) (a >> 32) - (int) (b >> 32)) << 32) | (((int) a - (int) b) & 0xffffffffL);
    }
}
