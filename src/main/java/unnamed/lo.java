package unnamed;

/** Arrangement helpers under this short name: c is the top arrangement. */
public final class lo {
    private lo() {
    }

    public static final Arranger c = Arrangements.Top;
}
