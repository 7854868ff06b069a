package unnamed;

/** Packed sizes: whether two are the same. */
public final class r83 {
    private r83() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
