package unnamed;

/**
 * Composable content lambdas, by kind: 13 is the content that ComposableLambdaWrapper kind 20
 * slides in and out (over a vn3 and a state); no file builds a ComposableLambdaWrapper.
 */
public final class fj implements TriFunction {
    public final Object first;
    public final Object second;
    public final int kind;

    public fj(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("fj kind " + kind + ": only ComposableLambdaWrapper kind 20 builds an fj (kind 13), and no file builds a ComposableLambdaWrapper");
    }
}
