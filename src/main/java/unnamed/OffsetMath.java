package unnamed;

/** Packed offset math (x high, y low). */
public final class OffsetMath {
    private OffsetMath() {
    }

    /** copy() with defaults: bit 1 of mask keeps x, bit 2 keeps y; the other takes value. */
    public static long copy(long offset, float value, int mask) {
        return OriginPacker.pack((mask & 1) != 0 ? PackedOffset.xOf(offset) : value,
                (mask & 2) != 0 ? PackedOffset.yOf(offset) : value);
    }

    public static long times(float factor, long offset) {
        return OriginPacker.pack(PackedOffset.xOf(offset) * factor, PackedOffset.yOf(offset) * factor);
    }
}
