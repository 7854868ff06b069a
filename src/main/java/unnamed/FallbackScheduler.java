/*
 * Provides one process-wide scheduler backed by a single-thread ScheduledThreadPoolExecutor. Both
 * timeouts and continuation resumes are queued on it and run on that one thread after their delay.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;

/** Runs the delays of dispatchers that cannot schedule them, on one shared daemon thread. */
public final class FallbackScheduler implements DelayScheduler {
    public static final FallbackScheduler INSTANCE = new FallbackScheduler();

    private final ScheduledExecutorService executor;

    private FallbackScheduler() {
        // A daemon thread, so a pending delay never keeps the JVM from exiting.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, task -> {
            Thread thread = new Thread(task, "FallbackScheduler");
            thread.setDaemon(true);
            return thread;
        });
        // Cancelled tasks leave the queue at once instead of staying until their delay expires, so
        // many cancelled long delays do not pile up.
        executor.setRemoveOnCancelPolicy(true);
        this.executor = executor;
    }

    @Override
    public DisposableHandle scheduleTimeout(long delayMillis, Runnable block, CoroutineContext context) {
        // The scheduled future is wrapped in a FutureHandle, which is what the caller uses to
        // dispose of the timeout.
        return new FutureHandle(executor.schedule(block, delayMillis, TimeUnit.MILLISECONDS));
    }

    /** Resumes the continuation with Unit after the delay; cancelling it drops the timer. */
    @Override
    public void scheduleResume(long delayMillis, RequestContinuation continuation) {
        // resumeWith is called on the scheduler's own thread once the delay has passed.
        ScheduledFuture<?> future = executor.schedule(() -> continuation.resumeWith(kotlin.Unit.INSTANCE),
                delayMillis, TimeUnit.MILLISECONDS);
        continuation.onCancel(new IndexedCancelHandler(0, future));
    }
}
