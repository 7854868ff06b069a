package unnamed;

/** The slide specs of the toast's enter (a) and exit (b) (ComposableLambdaWrapper kind 20, which nothing builds). */
public final class y14 {
    private y14() {
    }

    public static RememberedSpring a() {
        throw new IllegalStateException("y14.a (toast enter spec) waits for its body");
    }

    public static RememberedSpring b() {
        throw new IllegalStateException("y14.b (toast exit spec) waits for its body");
    }
}
