/*
 * Completes a job with a value given by hand and lets coroutines await that value, read it once
 * done, or select on it; each method hands off to the job machinery it inherits.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.selects.SelectClause1;

/**
 * A value that is set once by hand and awaited by coroutines (CompletableDeferred).
 */
public class DeferredResult extends JobImpl implements CompletableDeferred<Object>, JobHandle {
    public DeferredResult(Job parent) {
        super(parent);
    }

    @Override
    public boolean complete(Object value) {
        return makeCompleting$kotlinx_coroutines_core(value);
    }

    /**
     * Suspends until a value is set, or returns it at once when already set.
     */
    @Override
    public Object await(kotlin.coroutines.Continuation continuation) {
        return awaitInternal(continuation);
    }

    @Override
    public Object getCompleted() {
        return getCompletedInternal$kotlinx_coroutines_core();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SelectClause1<Object> getOnAwait() {
        return (SelectClause1<Object>) getOnAwaitInternal();
    }
}
