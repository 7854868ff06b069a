package unnamed;

/**
 * The job a settings change starts on its store (kind 14): it stores the new settings state. The
 * store's persistence is not in the build yet, so the kind waits for it.
 */
public final class UpdateJob extends SuspendLambda implements Function2 {
    public final Dispatcher store;
    public final Object state;
    public final int kind;

    public UpdateJob(Dispatcher store, Object state, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.store = store;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new UpdateJob(store, state, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        throw new IllegalStateException("UpdateJob kind " + kind + " waits for the settings store");
    }
}
