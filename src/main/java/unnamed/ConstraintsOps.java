package unnamed;

/** Packed constraints moved by an offset (see ac0.i). */
public final class ConstraintsOps {
    private ConstraintsOps() {
    }

    public static long offset(long constraints, int horizontal, int vertical) {
        return ac0.i(constraints, horizontal, vertical);
    }
}
