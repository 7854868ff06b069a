package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.Job;

/**
 * A frame as its dispatcher resumes it: resumeWith hands the result to the dispatcher, which
 * runs the frame (run) on its thread; when no dispatch is needed the frame resumes at once. A
 * cancellable resume (mode 1) whose job was cancelled meanwhile resumes with the cancellation.
 */
public final class DispatchedResumable implements Continuation, Runnable {
    private static final Object UNDEFINED = new NamedSymbol("UNDEFINED", 12);
    /** The dispatcher. */
    public final CoroutineDispatcher k;
    public final kotlin.coroutines.Continuation<Object> continuation;
    /** The result waiting to be delivered by run. */
    public Object m = UNDEFINED;
    /** Resume mode: 0 atomic, 1 cancellable. */
    public int j;

    @SuppressWarnings("unchecked")
    public DispatchedResumable(CoroutineDispatcher dispatcher, kotlin.coroutines.Continuation continuation) {
        this.k = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = continuation.getContext();
        if (k.isDispatchNeeded(context)) {
            m = result;
            j = 0;
            k.dispatch(context, this);
        } else {
            continuation.resumeWith(result);
        }
    }

    /**
     * Resumes in cancellable mode: through the dispatcher when it asks for a dispatch, and with
     * the job's cancellation if the job was cancelled by the time the frame runs.
     */
    public void resumeCancellableWith(Object result) {
        m = result;
        j = 1;
        CoroutineContext context = continuation.getContext();
        if (k.isDispatchNeeded(context)) {
            k.dispatch(context, this);
        } else {
            run();
        }
    }

    @Override
    public void run() {
        Object result = m;
        m = UNDEFINED;
        if (j == 1) {
            Job job = continuation.getContext().get(Job.Key);
            if (job != null && !job.isActive()) {
                result = kotlin.ResultKt.createFailure(job.getCancellationException());
            }
        }
        continuation.resumeWith(result);
    }

    /** A failure in the machinery itself (not in the coroutine's code) goes to the handler. */
    public void i(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(),
                new IllegalStateException("Fatal exception in coroutines machinery for " + this, exception));
    }

    @Override
    public String toString() {
        return "DispatchedContinuation[" + k + ", " + continuation + ']';
    }
}
