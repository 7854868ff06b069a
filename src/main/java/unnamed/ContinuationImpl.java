package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Frame of a suspend function: keeps the context and the intercepted form of itself, which
 * resumes it through the context's dispatcher.
 */
public abstract class ContinuationImpl extends ContinuationImplBase {
    private final CoroutineContext context;
    /** This frame wrapped by the dispatcher, built once; the frame itself once released. */
    public Continuation interceptedRef;

    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    public ContinuationImpl(kotlin.coroutines.Continuation completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    /** The short names callers use for getContext. */
    @Override
    public final CoroutineContext context() {
        return getContext();
    }

    public final CoroutineContext f() {
        return getContext();
    }

    /** This frame as its dispatcher resumes it (itself when the context has none). */
    public final Continuation intercepted() {
        Continuation result = interceptedRef;
        if (result == null) {
            ContinuationInterceptor interceptor = getContext().get(ContinuationInterceptor.Key);
            if (interceptor instanceof CoroutineDispatcher) {
                result = new DispatchedResumable((CoroutineDispatcher) interceptor, this);
            } else if (interceptor != null) {
                result = Continuation.of(interceptor.interceptContinuation(this));
            } else {
                result = this;
            }
            interceptedRef = result;
        }
        return result;
    }

    @Override
    protected void releaseIntercepted() {
        interceptedRef = this;
    }

    /**
     * continuation in the form kotlinx's suspending primitives (delay, yield, channels) resume
     * through its dispatcher: they only intercept Kotlin-compiled frames by themselves.
     */
    @SuppressWarnings("unchecked")
    public static kotlin.coroutines.Continuation<Object> interceptedOf(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation instanceof ContinuationImplBase) {
            ContinuationInterceptor interceptor = continuation.getContext().get(ContinuationInterceptor.Key);
            return interceptor != null ? interceptor.interceptContinuation((kotlin.coroutines.Continuation<Object>) continuation)
                    : (kotlin.coroutines.Continuation<Object>) continuation;
        }
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((kotlin.coroutines.Continuation<Object>) continuation);
    }
}
