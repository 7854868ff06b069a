package unnamed;

/** The shared empty long array. */
public final class Bits {
    public static final long[] a = new long[0];

    private Bits() {
    }
}
