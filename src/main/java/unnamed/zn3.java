package unnamed;

/** The text helper that CompositeLambda kind 9 (which nothing builds yet) hands the text to. */
public final class zn3 {
    public static final g73 a = new g73() {
    };

    private zn3() {
    }

    public static void a(String text) {
        throw new IllegalStateException("zn3.a: only CompositeLambda kind 9 calls it, and no file builds that kind");
    }
}
