package unnamed;

/** A velocity in pixels per second, x in the high and y in the low 32 bits as float bits. */
public final class iv3 {
    public final long packedValue;

    public iv3(long packedValue) {
        this.packedValue = packedValue;
    }

    /** A copy of velocity where bit 1 of mask replaces x and bit 2 replaces y. */
    public static long a(long velocity, float x, float y, int mask) {
        float newX = (mask & 1) != 0 ? x : Float.intBitsToFloat((int) (velocity >> 32));
        float newY = (mask & 2) != 0 ? y : Float.intBitsToFloat((int) velocity);
        return ((long) Float.floatToRawIntBits(newX) << 32) | (Float.floatToRawIntBits(newY) & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof iv3 && ((iv3) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "(" + Float.intBitsToFloat((int) (packedValue >> 32)) + ", " + Float.intBitsToFloat((int) packedValue) + ") px/sec";
    }
}
