/*
 * Runs an action through the host's dispatcher at default priority while the host is flagged
 * running, then settles its pending set. On every exit path the running flag is cleared, the
 * pending set is cancelled and closed is reset.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

internal suspend fun timedRun(
    host: TimedRunHost,
    scope: CoroutineScope,
    options: ActionSpec,
    timeoutMillis: Long,
    block: ActionTarget
) {
    val pending = host.pending
    val childJob = scope.coroutineContext.job
    var cause: CancellationException? = null
    try {
        host.running = true
        host.dispatcher.run(
            RunPriority.Default,
            ActionSuspendLambda(
                block,
                host,
                options,
                timeoutMillis,
                childJob,
                null
            )
        )
        // Reached only when the run returns normally; cancelAll in finally still runs after it.
        pending.resumeAll()
    } catch (ex: CancellationException) {
        cause = ex
        throw ex
    } finally {
        host.running = false
        // Only a cancellation is handed on; other failures release the pending requests without a cause.
        pending.cancelAll(cause)
        host.closed = false
    }
}
