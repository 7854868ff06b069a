package unnamed;

/** The slide specs of the toast's enter (a) and exit (b) (ComposableLambdaWrapper kind 20, which nothing builds). */
public final class y14 {
    private y14() {
    }

    public static RememberedSpring a() {
        throw new IllegalStateException("y14.a (enter spec): only ComposableLambdaWrapper kind 20 calls it, and no file builds a ComposableLambdaWrapper");
    }

    public static RememberedSpring b() {
        throw new IllegalStateException("y14.b (exit spec): only ComposableLambdaWrapper kind 20 calls it, and no file builds a ComposableLambdaWrapper");
    }
}
