package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;

/**
 * A job of the app's own coroutines: a kotlinx Job, with the short names the app's code calls
 * it by. The implementations are kotlinx job machinery (AbstractCoroutine, JobImpl).
 */
public interface JobHandle extends Job {
    /** The key of a context's job, under the short name callers use. */
    Job.Key a0 = Job.Key;

    /** Cancels the job of context, if it has one. */
    static void y(kotlin.coroutines.CoroutineContext context, CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }

    /** Completes a completable job (with value when it is a deferred); false when already done. */
    default boolean complete(Object value) {
        if (this instanceof CompletableDeferred) {
            return ((CompletableDeferred<Object>) this).complete(value);
        }
        return ((CompletableJob) this).complete();
    }

    /** Awaits the result of a deferred job (async); the short name of await. */
    default Object z(Continuation continuation) {
        return ((kotlinx.coroutines.Deferred<?>) this).await(continuation);
    }

    /** Whether the job is active; the name the relay client reads. */
    default boolean isRunning() {
        return isActive();
    }

    default boolean Z(Object value) {
        return complete(value);
    }

    /** Cancels with cause; a cause that is not a CancellationException becomes its cause. */
    default void C(Throwable cause) {
        cancel(cause instanceof CancellationException ? (CancellationException) cause
                : ExceptionsKt.CancellationException("Job was cancelled", cause));
    }

    default void d(CancellationException cause) {
        cancel(cause);
    }

    /** Runs handler with the completion cause (null on normal completion) once the job is done. */
    default DisposableHandle onCompletion(Function1 handler) {
        return invokeOnCompletion(cause -> {
            handler.invoke(cause);
            return kotlin.Unit.INSTANCE;
        });
    }

    default DisposableHandle B(Function1 handler) {
        return onCompletion(handler);
    }

    /**
     * Takes a completion node out of the job. These jobs keep their nodes in kotlinx's own
     * lists, where the nodes remove themselves; a node of the app's (JobBoundTask) is never added
     * to them, so there is nothing to take out.
     */
    default void removeNode(Object node) {
    }
}
