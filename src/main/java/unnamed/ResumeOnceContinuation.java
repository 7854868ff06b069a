/*
 * Coroutine that resumes its caller's continuation with the completion result at most once,
 * coordinating through an atomic decision field that starts at 0.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeOnceContinuation extends ScopedCoroutine {
    // Looked up by name through decisionUpdater
    private volatile int _decision$volatile;

    public ResumeOnceContinuation(CoroutineContext retryPolicy, Continuation continuation) {
        super(retryPolicy, continuation);
    }

    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumeOnceContinuation.class, "_decision$volatile");

    @Override
    public final void afterCompletion(Object result) {
        resumeOnce(result);
    }

    @Override
    public final void resumeOnce(Object result) {
        int decision;
        // If decision is 0, swapping it to 2 ends the call without resuming; a failed swap means
        // the value changed meanwhile, so it is read again. At 1 the continuation is resumed with
        // the recovered result; any other value is reported as already resumed.
        do {
            decision = decisionUpdater.get(this);
            if (decision != 0) {
                if (decision == 1) {
                    ResultUtils.resumeCancellable(ComposeUtils.asCancellable(continuation), RectFactory.recoverResult(result));
                    return;
                } else {
                    ErrorLogger.illegalState("Already resumed");
                    return;
                }
            }
        } while (!decisionUpdater.compareAndSet(this, 0, 2));
    }
}
