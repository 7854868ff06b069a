/*
 * Adapts a plain Executor into a coroutine dispatcher with delay support. dispatch runs tasks
 * directly on the executor. scheduleTimeout and scheduleResume use the executor's own scheduling
 * when it is a ScheduledExecutorService; otherwise, or after a rejection, they hand the work to
 * FallbackScheduler. A rejected task cancels the given context with a CancellationException whose
 * cause is the rejection. Equality and hash follow the wrapped executor's identity, and toString
 * is the executor's string.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends ExecutorBackedDispatcher implements DelayScheduler {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // If the reflection lookup found a method, it is invoked with true on a
        // ScheduledThreadPoolExecutor. Any throwable is swallowed, so reflection problems never
        // stop construction.
        Method method = ExecutorReflection.removeOnCancelMethod;
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = null;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            }
            if (scheduledThreadPoolExecutor != null && (method = ExecutorReflection.removeOnCancelMethod) != null) {
                method.invoke(scheduledThreadPoolExecutor, new Object[]{Boolean.TRUE});
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final DisposableHandle scheduleTimeout(long delayMillis, Runnable runnable, CoroutineContext retryPolicy) {
        ScheduledFuture scheduledFuture = null;
        Executor target = this.executor;
        ScheduledExecutorService scheduledExecutorService = null;
        if (target instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) target;
        }
        if (scheduledExecutorService != null) {
            try {
                scheduledFuture = scheduledExecutorService.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                Ranges.cancel(retryPolicy, cancellationException);
            }
        }
        // A null future means either the executor cannot schedule or it rejected the task; in both
        // cases the work goes to FallbackScheduler.
        if (scheduledFuture != null) {
            return new FutureHandle(scheduledFuture);
        }
        return FallbackScheduler.INSTANCE.scheduleTimeout(delayMillis, runnable, retryPolicy);
    }

    @Override
    public final void dispatch(CoroutineContext retryPolicy, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            Ranges.cancel(retryPolicy, cancellationException);
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DefaultDispatchers.defaultDispatcher;
            // After the context is cancelled, the runnable is still dispatched on
            // BlockingDispatcher.
            BlockingDispatcher.INSTANCE.dispatch(retryPolicy, runnable);
        }
    }

    @Override
    public final void close() {
        ExecutorService executorService;
        Executor target = this.executor;
        if (target instanceof ExecutorService) {
            executorService = (ExecutorService) target;
        } else {
            executorService = null;
        }
        if (executorService != null) {
            // close has no effect on executors that are not ExecutorService instances.
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two dispatchers are equal only when they wrap the same executor instance, which matches
        // the identity hash below.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final void scheduleResume(long delayMillis, RequestContinuation continuation) {
        ScheduledFuture scheduledFuture = null;
        Executor target = this.executor;
        ScheduledExecutorService scheduledExecutorService = null;
        if (target instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) target;
        }
        if (scheduledExecutorService != null) {
            IndexedRunnable resumeTask = new IndexedRunnable(this, continuation, 4);
            CoroutineContext retryPolicy = continuation.context;
            try {
                scheduledFuture = scheduledExecutorService.schedule(resumeTask, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                Ranges.cancel(retryPolicy, cancellationException);
            }
        }
        if (scheduledFuture != null) {
            // The scheduled future goes into a cancel handler registered through the
            // continuation's onCancel.
            continuation.onCancel(new IndexedCancelHandler(0, scheduledFuture));
            return;
        }
        FallbackScheduler.INSTANCE.scheduleResume(delayMillis, continuation);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
