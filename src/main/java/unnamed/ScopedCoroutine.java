package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;

/**
 * The coroutine of a scoped block (coroutineScope, withContext): when it completes, its
 * result goes back to the suspended caller, continuation, through the caller's dispatcher.
 */
public class ScopedCoroutine extends CoroutineBase {
    public final kotlin.coroutines.Continuation continuation;

    public ScopedCoroutine(CoroutineContext context, kotlin.coroutines.Continuation continuation) {
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    protected boolean isScopedCoroutine() {
        return true;
    }

    @Override
    protected void afterCompletion(Object state) {
        resumeOnce(state);
    }

    @Override
    protected void afterResume(Object state) {
        resumeOnce(state);
    }

    /** Hands the final state back to the caller, once. */
    public void resumeOnce(Object state) {
        ContinuationImpl.interceptedOf(continuation).resumeWith(result(state));
    }

    /** The caller's view of a final state: a failure for an exceptional completion. */
    public static Object result(Object state) {
        if (state instanceof CompletedExceptionally) {
            return kotlin.ResultKt.createFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }
}
