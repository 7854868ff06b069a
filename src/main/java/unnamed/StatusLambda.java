package unnamed;

/**
 * Item content of the app page's list, by kind. Kind 0 is the "signed differently" status item,
 * whose click runs onClick; only NoteContent creates it, and no file creates that.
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
        throw new IllegalStateException("StatusLambda kind " + kind + " is not reached: NoteContent, its only creator, is not created by any file");
    }
}
