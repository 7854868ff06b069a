package unnamed;

/** The default line break config (simple). */
public final class nt1 {
    public static final int b = LineBreak.SIMPLE;

    private nt1() {
    }
}
