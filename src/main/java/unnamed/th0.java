package unnamed;

/** A composable over an hk3 and its offset (ComposableLambdaWrapper kind 10 restarts it; nothing builds that kind). No first-commit file holds its body. */
public final class th0 {
    private th0() {
    }

    public static void c(hk3 value, OffsetProvider offset, Function0 onDismiss, Composer composer, int changed) {
        throw new IllegalStateException("th0.c: only ComposableLambdaWrapper kind 10 calls it, and no file builds a ComposableLambdaWrapper");
    }

    /** The composable that RowContentLambda restarts; nothing builds RowContentLambda, and no file holds its body. */
    public static void b(int value, long packed, Composer composer, int changed) {
        throw new IllegalStateException("th0.b: only RowContentLambda calls it, and no file builds a RowContentLambda");
    }
}
