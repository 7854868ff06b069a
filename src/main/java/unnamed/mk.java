package unnamed;

/** A composable over a b24 (ComposableLambdaWrapper kind 1 restarts it; nothing builds that kind). No first-commit file holds its body. */
public final class mk {
    private mk() {
    }

    public static void l(b24 value, Function1 onChange, Function0 onClick, Composer composer, int changed) {
        throw new IllegalStateException("mk.l: only ComposableLambdaWrapper kind 1 calls it, and no file builds a ComposableLambdaWrapper");
    }
}
