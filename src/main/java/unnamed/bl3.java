package unnamed;

/**
 * Suspend actions of a text field's selection manager that R8 merged, by kind (bl3).
 * Kind 0 is AsyncContentHost's pointer input block over the field's selection gestures; it
 * is not reached: nothing calls AsyncContentHost.
 */
public final class bl3 extends SuspendLambda implements Function2 {
    public final TextFieldSelectionManager manager;
    public final int kind;

    public bl3(TextFieldSelectionManager manager, Continuation completion, int kind) {
        super(2, completion);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((bl3) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new bl3(manager, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        throw new IllegalStateException("bl3 kind " + kind + ": kind 0 is built only by ComposeUtils2.AsyncContentHost, which nothing calls");
    }
}
