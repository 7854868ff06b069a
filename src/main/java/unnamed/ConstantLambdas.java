package unnamed;

/**
 * Capture-free lambdas that R8 merged, by kind: 1 is SegmentedControl's default count of an
 * option, none (null). Kind 0, VersionArrow's drawing of its arrow, waits for the Canvas it is
 * handed to (Canvases).
 */
public final class ConstantLambdas implements Function1 {
    public final int kind;

    public ConstantLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind != 1) {
            throw new IllegalStateException("ConstantLambdas kind " + kind + " has no body yet");
        }
        return null;
    }
}
