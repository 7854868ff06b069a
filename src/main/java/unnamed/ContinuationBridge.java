/*
 * Wraps a plain Kotlin continuation so it can go where the app's Continuation type is needed; its
 * context, resumption and string form all come from the wrapped one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A Kotlin continuation seen as the app's: resuming it resumes the Kotlin one.
 */
final class ContinuationBridge implements Continuation {
    private final kotlin.coroutines.Continuation<Object> delegate;

    /**
     * The cast only widens the result type to Object and is not checked at runtime.
     */
    @SuppressWarnings("unchecked")
    ContinuationBridge(kotlin.coroutines.Continuation<?> delegate) {
        this.delegate = (kotlin.coroutines.Continuation<Object>) delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
