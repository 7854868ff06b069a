package unnamed;

/** Boxed geometry offset: x in the high 32 bits, y in the low 32 bits of packedValue. */
public final class Offset {
    public final long packedValue;
    public final long packed;
    /** Other name of packedValue. */
    public final long a;

    public Offset(long packedValue) {
        this.packedValue = packed = a = packedValue;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Offset && packedValue == ((Offset) obj).packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "Offset(" + PackedOffset.xOf(packedValue) + ", " + PackedOffset.yOf(packedValue) + ")";
    }

    /** The text of a packed offset. */
    public static String h(long packed) {
        return new Offset(packed).toString();
    }

    /** The sum of two packed offsets. */
    public static long f(long a, long b) {
        return OriginPacker.pack(PackedOffset.xOf(a) + PackedOffset.xOf(b), PackedOffset.yOf(a) + PackedOffset.yOf(b));
    }

    /** A packed pair (offset or velocity) scaled by factor. */
    public static long g(float factor, long packed) {
        return OffsetMath.times(factor, packed);
    }
}
