package unnamed;

/** A text composable over a u62 (ComposableLambdaWrapper kind 17 calls it; nothing builds that kind). No first-commit file holds its body. */
public final class e82 {
    private e82() {
    }

    public static void c(String text, int flags, Function1 onChange, Modifier modifier, u62 value, Composer composer, int changed) {
        throw new IllegalStateException("e82.c: only ComposableLambdaWrapper kind 17 calls it, and no file builds a ComposableLambdaWrapper");
    }
}
