package unnamed;

/**
 * The text context menu's open, launched when the menu is asked for at a position (EventHandler
 * kind 11): it shows the menu through the step read from the composition local, with the
 * provider that places it at the offset, and ends when the menu has closed.
 */
public final class SuspendTask extends SuspendLambda implements Function2 {
    public final Object host;
    public final long offset;
    public final SyncStep stepper;
    public final OffsetProvider provider;
    public int label;

    public SuspendTask(Object host, long offset, SyncStep stepper, OffsetProvider provider, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.offset = offset;
        this.stepper = stepper;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SuspendTask(host, offset, stepper, provider, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (stepper.run(provider, this) == CoroutineMarkers.COROUTINE_SUSPENDED) {
                return CoroutineMarkers.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }

    /** Runs the task with continuation as its completion (the re-entry that SuspendContinuation makes). */
    public final Object run(Object scope, Continuation continuation) {
        return invoke(scope, continuation);
    }
}
