package unnamed;

/** Boxed int size: width in the high 32 bits, height in the low 32 bits of value (also a). */
public final class PackedSize {
    public final long value;
    public final long a;

    public PackedSize(long value) {
        this.value = a = value;
    }

    public static boolean a(long size1, long size2) {
        return size1 == size2;
    }

    public static boolean sameValue(long size1, long size2) {
        return size1 == size2;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PackedSize && value == ((PackedSize) obj).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return (int) (value >> 32) + " x " + (int) value;
    }
}
