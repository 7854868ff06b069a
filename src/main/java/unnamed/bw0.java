package unnamed;

/** Short name: p is the fill draw style. */
public final class bw0 {
    private bw0() {
    }

    public static final f34 p = f34.FILL;
}
