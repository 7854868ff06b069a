package unnamed;

/**
 * Item content of the app page's list, by kind. Kind 0 is the "signed differently" status item,
 * whose click runs onClick; its card waits for the page's status card to be in the build.
 */
public final class StatusLambda implements TriFunction {
    public final int kind;
    public final Function0 onClick;

    public StatusLambda(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new IllegalStateException("StatusLambda kind " + kind + " waits for the status card");
    }
}
