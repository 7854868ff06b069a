package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * Frame of a suspend function: keeps the context and the intercepted form of itself, which
 * resumes it through the context's dispatcher.
 */
public abstract class ContinuationImpl extends ContinuationImplBase {
    private final CoroutineContext context;
    /** This frame wrapped by the dispatcher, built once; the frame itself once released. */
    public Continuation interceptedRef;

    public ContinuationImpl(Continuation completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ContinuationImpl(Continuation completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    /** The short names callers use for getContext. */
    public final CoroutineContext context() {
        return getContext();
    }

    public final CoroutineContext f() {
        return getContext();
    }

    /** This frame as the context's interceptor wraps it (itself when there is none). */
    public final Continuation intercepted() {
        Continuation result = interceptedRef;
        if (result == null) {
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
            result = interceptor != null ? interceptor.interceptContinuation(this) : this;
            interceptedRef = result;
        }
        return result;
    }

    @Override
    protected void releaseIntercepted() {
        Continuation wrapped = interceptedRef;
        if (wrapped != null && wrapped != this) {
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
            if (interceptor != null) {
                interceptor.releaseInterceptedContinuation(wrapped);
            }
        }
        interceptedRef = this;
    }

    /**
     * continuation as its dispatcher resumes it: the app's frames intercept themselves, Kotlin's
     * through the Kotlin intrinsic. Suspending primitives resume this form.
     */
    public static Continuation interceptedOf(Continuation continuation) {
        if (continuation instanceof ContinuationImpl) {
            return ((ContinuationImpl) continuation).intercepted();
        }
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
