package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.selects.SelectClause1;

/**
 * A coroutine of the app: its job and its completion in one object (kotlinx AbstractCoroutine),
 * so cancellation, children and completion handlers are kotlinx's. Subclasses decide whether a
 * failure is reported (U) and may be awaited as a Deferred.
 */
public class CoroutineBase extends AbstractCoroutine<Object> implements JobHandle, CoroutineScopeProvider {
    /** The coroutine's full context (parent context plus this job). */
    public final CoroutineContext l;

    public CoroutineBase(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.l = getContext();
    }

    /** Handles a failure that no parent takes; true when handled. Plain coroutines leave it. */
    public boolean U(Throwable exception) {
        return false;
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        return U(exception);
    }

    /** Deferred side, used by coroutines that are awaited (async). */
    public Object await(kotlin.coroutines.Continuation continuation) {
        return awaitInternal(continuation);
    }

    public Object getCompleted() {
        return getCompletedInternal$kotlinx_coroutines_core();
    }

    @SuppressWarnings("unchecked")
    public SelectClause1<Object> getOnAwait() {
        return (SelectClause1<Object>) getOnAwaitInternal();
    }

    /** A launched block's receiver is its coroutine: the scope the app's suspend lambdas read (CoroutineScopeProvider). */
    @Override
    public CoroutineContext getScope() {
        return getContext();
    }
}
