package unnamed;

/**
 * Suspend blocks of the tooltip state (ko3), by kind. Kind 0 is the show that the tooltip's
 * long-click action launches: it suspends on a fresh RequestContinuation kept in state.c until
 * the tooltip is dismissed (c cancelled), and clears c when it ends.
 */
public final class rt extends SuspendLambda implements Function2 {
    public final ko3 state;
    public final int kind;
    public RequestContinuation shown;
    public int label;

    public rt(ko3 state, Continuation completion, int kind) {
        super(2, completion);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((rt) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new rt(state, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (kind != 0) {
            throw new IllegalStateException("rt kind " + kind);
        }
        if (label == 0) {
            ResultHelpers.throwOnFailure(result);
            label = 1;
            RequestContinuation show = new RequestContinuation(1, intercepted());
            show.w();
            shown = show;
            state.c = show;
            try {
                result = show.u();
            } catch (Throwable e) {
                result = CoroutineMarkers.failure(e);
            }
            if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        // Dismissed (or the scope cancelled): the show is over.
        if (state.c == shown) {
            state.c = null;
        }
        ResultHelpers.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
