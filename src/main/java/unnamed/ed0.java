package unnamed;

/** Composables over a navigation entry (ComposableLambdaWrapper kinds 8 and 9 restart them; nothing builds those kinds). Their bodies wait: no first-commit file holds its body. */
public final class ed0 {
    private ed0() {
    }

    public static void a(ComposeEntry entry, Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        throw new IllegalStateException("ed0.a: only ComposableLambdaWrapper kind 9 calls it, and no file builds a ComposableLambdaWrapper");
    }

    public static void b(Modifier modifier, ComposeEntry entry, Function1 onChange, Composer composer, int changed, int defaults) {
        throw new IllegalStateException("ed0.b: only ComposableLambdaWrapper kind 8 calls it, and no file builds a ComposableLambdaWrapper");
    }
}
