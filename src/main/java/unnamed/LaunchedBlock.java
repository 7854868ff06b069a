package unnamed;

/**
 * Gesture jobs launched undispatched (kind 22: ActionBlock's last kind runs target with the gesture
 * scope event). Not reached: nothing builds ActionBlock's default kind (ChannelTarget has no members).
 */
public final class LaunchedBlock extends SuspendLambda implements Function2 {
    public final ChannelTarget target;
    public final GestureEvent event;
    public final int kind;

    public LaunchedBlock(ChannelTarget target, GestureEvent event, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new LaunchedBlock(target, event, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        throw new IllegalStateException("LaunchedBlock kind " + kind + " is reached by no file: nothing builds ActionBlock's default kind");
    }
}
