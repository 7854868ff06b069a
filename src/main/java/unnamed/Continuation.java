package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The continuation the app's suspend code passes by hand: a Kotlin continuation, so Kotlin
 * suspend functions take and resume it. It is its own type so that Kotlin state machines can
 * call the app's methods with an explicit continuation (Kotlin would treat a method ending in
 * kotlin.coroutines.Continuation as a suspend function).
 */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    /** The short name callers use for getContext. */
    default CoroutineContext context() {
        return getContext();
    }

    /** continuation itself when it is one of these, else a view that forwards to it. */
    static Continuation of(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation) continuation;
        }
        return new ContinuationBridge(continuation);
    }
}
