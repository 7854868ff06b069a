package unnamed;

/**
 * Cancels a press on a clickable's interaction source (kind 0: a key press, kind 1: the pointer
 * press), launched when the clickable loses focus.
 */
public final class TimestampJob extends SuspendLambda implements Function2 {
    public final StateHost host;
    public final MutableTimestamp press;
    public final int kind;

    public TimestampJob(StateHost host, MutableTimestamp press, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.host = host;
        this.press = press;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new TimestampJob(host, press, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        MutableInteractionSource source = host.activeJob;
        if (source != null) {
            source.tryEmit(new CancelledTimestamp(press));
        }
        return Unit.INSTANCE;
    }
}
