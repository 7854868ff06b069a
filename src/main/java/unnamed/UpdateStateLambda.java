package unnamed;

/**
 * Kind 1: the catalog screen's banner effect, relaunched when the error or the lack of releases
 * changes (key): an error is reported once (shown). The snackbar host (ResultWrapper) holds no
 * message queue, so the error goes to the app's log.
 */
public final class UpdateStateLambda extends SuspendLambda implements Function2 {
    public final Object key;
    public final ResultWrapper snackbar;
    public final MutableState shown;
    public final int kind;

    public UpdateStateLambda(Object key, ResultWrapper snackbar, MutableState shown, Continuation completion, int kind) {
        super(2, completion);
        this.key = key;
        this.snackbar = snackbar;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateStateLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new UpdateStateLambda(key, snackbar, shown, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        Object error = ((Pair) key).first;
        if (error != null && !Boolean.TRUE.equals(shown.getValue())) {
            shown.setValue(Boolean.TRUE);
            AppLogger.writeLog("Updates", (String) error, null);
        }
        return Unit.INSTANCE;
    }
}
