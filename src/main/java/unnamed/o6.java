package unnamed;

/** Short names of the standard alignments (see Alignments). */
public final class o6 {
    public static final BiasAlignment i = Alignments.topStart, j = Alignments.topCenter, l = Alignments.centerStart,
            m = Alignments.center;
    public static final BiasAlignment.Vertical r = Alignments.top, s = Alignments.centerVertically;
    public static final BiasAlignment.Horizontal u = Alignments.start;

    private o6() {
    }

    /** The end-of-chain marker of an ordered persistent set's links. */
    public static final o6 S = new o6();

    /** The receiver of a Box's content (BoxScopeInstance) under this name. */
    public static final o6 C = new o6();

    /** matchParentSize of the Box scope. */
    public Modifier l() {
        return Alignments.boxScope.matchParentSize();
    }

    /** The traverse key of drag-and-drop nodes (nn0): they find each other by it. */
    public static final Object M = new Object();
}
