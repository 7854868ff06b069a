package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * A suspension that is resumed by hand and cancelled with its job (kotlinx
 * CancellableContinuationImpl), with the short names the app calls: w sets it up, u gets the
 * result (COROUTINE_SUSPENDED while it waits), n cancels it.
 */
public class RequestContinuation extends CancellableContinuationImpl<Object> {
    public final CoroutineContext context;

    public RequestContinuation(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(delegate, resumeMode);
        this.context = delegate.getContext();
    }

    public final void w() {
        initCancellability();
    }

    public final Object u() {
        return getResult();
    }

    public final boolean n(Throwable cause) {
        return cancel(cause);
    }

    /** Runs handler with the cause if this is cancelled while it waits. */
    public final void onCancel(Function1 handler) {
        invokeOnCancellation(cause -> {
            handler.invoke(cause);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Short name of resumeWith: resumes the waiting coroutine with value. */
    public final void g(Object value) {
        resumeWith(value);
    }
}
