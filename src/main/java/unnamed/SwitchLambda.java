package unnamed;

/**
 * A composable lambda that R8 merged, by kind: ComposeUtils.DEFAULT_CONFIG holds kind 6, which
 * nothing of the first commit composes yet, so its content is not known.
 */
public final class SwitchLambda implements Function2 {
    public final int kind;

    public SwitchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("SwitchLambda kind " + kind + " is not composed: ComposeUtils.DEFAULT_CONFIG, which holds it, is read by no file");
    }
}
