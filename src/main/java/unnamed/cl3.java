package unnamed;

/**
 * Suspend actions of a text field's selection manager that R8 merged, by kind (cl3).
 * Kinds 1, 2 and 3 are the context menu's cut, copy and paste (StateLambda kind 7 launches
 * them in the menu's scope); kind 0 is AsyncContentHost's. Their bodies wait for the
 * manager's clipboard operations.
 */
public final class cl3 extends SuspendLambda implements Function2 {
    public final TextFieldSelectionManager manager;
    public final int kind;

    public cl3(TextFieldSelectionManager manager, Continuation completion, int kind) {
        super(2, completion);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((cl3) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new cl3(manager, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        throw new IllegalStateException("cl3 kind " + kind + ": kind 0 is built only by ComposeUtils2.AsyncContentHost, which nothing calls, kinds 1-3 only by the text context menu (StateLambda 28, built by ComposeContentLambda2 kind 28, which no file builds)");
    }
}
