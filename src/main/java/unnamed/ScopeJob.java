package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.internal.ScopeCoroutine;

/** A scoped coroutine (its block's job, resuming uCont) that ApkUtils.startUndispatched completes on the caller's thread. */
public class ScopeJob extends ScopeCoroutine<Object> {
    public ScopeJob(CoroutineContext context, kotlin.coroutines.Continuation<Object> uCont) {
        super(context, uCont);
    }

    /** Completes with the block's result (a FailedState for a failure): the state reached, FailedState when failed. */
    public final Object tryComplete(Object result) {
        Object state = makeCompletingOnce$kotlinx_coroutines_core(result instanceof FailedState
                ? new CompletedExceptionally(((FailedState) result).cause, ((FailedState) result).handled) : result);
        return state instanceof CompletedExceptionally ? new FailedState(((CompletedExceptionally) state).cause, false) : state;
    }

    /** Completes exceptionally with a dispatcher's failure. */
    public final void completeWithDispatchFailure(FailedState state) {
        makeCompletingOnce$kotlinx_coroutines_core(new CompletedExceptionally(state.cause, state.handled));
    }

    public final void onUndispatchedCompletion() {
        afterCompletionUndispatched();
    }
}
