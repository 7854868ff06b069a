package unnamed;

/** The shared empty object-to-int map (a); it is never written. */
public final class ub2 {
    public static final ObjectIntTable a = new ObjectIntTable();

    private ub2() {
    }
}
