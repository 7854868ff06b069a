package unnamed;

/**
 * Suspend blocks of the text selection hosts that R8 merged, by kind: kind 0 is
 * AsyncImageContent's (over an EditorState), kind 2 AsyncContentHost's (over a text field's
 * selection manager). Both wait for the text toolbar that they show.
 */
public final class d43 extends SuspendLambda implements Function2 {
    public final int kind;
    public final Object target;

    public d43(int kind, Continuation completion, Object target) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((d43) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new d43(kind, completion, target);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        throw new IllegalStateException("d43 kind " + kind + ": kinds 0 and 2 are built only by ComposeUtils2.AsyncImageContent and AsyncContentHost, which nothing calls");
    }
}
