package unnamed;

/** Alignment lines of the layout library (AlignmentLineKt): FirstBaseline. */
public final class rg1 {
    public static final AlignmentLine a = u6.a;

    private rg1() {
    }
}
