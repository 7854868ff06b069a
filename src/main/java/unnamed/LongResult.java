package unnamed;

/** Boxed int offset: x in the high 32 bits, y in the low 32 bits of packed. */
public class LongResult {
    public final long packed;

    public LongResult(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LongResult && packed == ((LongResult) obj).packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "(" + (int) (packed >> 32) + ", " + (int) packed + ")";
    }
}
