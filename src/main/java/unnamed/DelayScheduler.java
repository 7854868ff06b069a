package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A dispatcher that can wait: it resumes a continuation, or runs a block, after a delay.
 */
public interface DelayScheduler {
    DisposableHandle scheduleTimeout(long delayMillis, Runnable block, CoroutineContext context);

    void scheduleResume(long delayMillis, RequestContinuation continuation);
}
