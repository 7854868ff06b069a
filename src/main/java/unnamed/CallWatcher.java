package unnamed;

import kotlinx.coroutines.DelayKt;

/**
 * The job that ties an HTTP call to its coroutine (ContinuationLambda, kind 0): launched
 * undispatched before the call executes, it waits until it is cancelled. When that comes from the
 * caller's scope being cancelled it cancels the call, so a call blocked in execute or its body
 * fails; the caller cancelling the watcher itself once done leaves the call (and its pooled
 * connection) alone.
 */
public final class CallWatcher extends SuspendLambda implements Function2 {
    public final int kind;
    public final RealCall2 call;
    public int label;

    public CallWatcher(int kind, kotlin.coroutines.Continuation completion, RealCall2 call) {
        super(2, completion);
        this.kind = kind;
        this.call = call;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CallWatcher(kind, completion, call);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CallWatcher) create(Continuation.of((kotlin.coroutines.Continuation<?>) completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            Object waited;
            try {
                waited = DelayKt.awaitCancellation(this);
            } catch (Throwable cancelled) {
                cancelCallIfScopeCancelled();
                throw cancelled;
            }
            if (waited == CoroutineMarkers.COROUTINE_SUSPENDED) {
                return CoroutineMarkers.COROUTINE_SUSPENDED;
            }
        }
        // Resumed: awaitCancellation only ever resumes with the job's cancellation.
        cancelCallIfScopeCancelled();
        ResultHelpers.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    private void cancelCallIfScopeCancelled() {
        kotlinx.coroutines.Job self = (kotlinx.coroutines.Job) getContext().get(kotlinx.coroutines.Job.Key);
        kotlinx.coroutines.Job parent = self != null ? self.getParent() : null;
        if (parent != null && parent.isCancelled()) {
            call.cancel();
        }
    }
}
