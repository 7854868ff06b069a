package unnamed;

/**
 * Slide offsets of a window's content, from the full height to the offset: kind 9 slides it in
 * from below, kind 10 out below (ComposableLambdaWrapper's enter and exit transitions).
 */
public final class rk3 implements Function1 {
    public final int kind;

    public rk3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullHeight) {
        if (kind != 9 && kind != 10) {
            throw new IllegalStateException("rk3 kind " + kind + " is not created by any file");
        }
        return ((Number) fullHeight).intValue();
    }
}
