package unnamed;

/**
 * Suspend actions of a text field's selection manager that R8 merged, by kind (cl3).
 * Kinds 1, 2 and 3 are the context menu's cut, copy (collapsing the selection, copy's default)
 * and paste (StateLambda kind 28 launches them in the menu's scope; no file builds the menu yet);
 * kind 0 is AsyncContentHost's, which nothing calls.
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
        switch (kind) {
            case 1:
                manager.f();
                return Unit.INSTANCE;
            case 2:
                manager.d(true);
                return Unit.INSTANCE;
            case 3:
                manager.p();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("cl3 kind " + kind + ": kind 0 is built only by ComposeUtils2.AsyncContentHost, which nothing calls");
        }
    }
}
