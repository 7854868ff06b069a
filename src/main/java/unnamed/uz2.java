package unnamed;

/** A title and subtitle composable (CompositeLambda kind 3 calls it; nothing builds that kind). Its body waits: no first-commit file holds its body. */
public final class uz2 {
    private uz2() {
    }

    public static void d(String title, String subtitle, Modifier modifier, Function2 trailing, long titleColor, long subtitleColor, Composer composer, int changed) {
        throw new IllegalStateException("uz2.d: only CompositeLambda kind 3 calls it, and no file builds that kind");
    }
}
