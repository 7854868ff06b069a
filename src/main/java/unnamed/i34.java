package unnamed;

/** The shared empty byte array. */
public final class i34 {
    public static final byte[] a = new byte[0];

    private i34() {
    }
}
