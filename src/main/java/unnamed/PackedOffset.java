package unnamed;

/** Reads the two floats of a long packed by OriginPacker.pack. */
public final class PackedOffset {
    private PackedOffset() {
    }

    public static float xOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float yOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
