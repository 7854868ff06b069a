/*
 * Runs one session on a FlowRepository: it stores the bounds for the initial key, sets the title
 * and loading flags, and drives a copy of the repository state through runSessionFeature. A
 * BoundTracker shared with the RunStep decides whether the result is BoundReached or Finished.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun runSession(
    owner: FlowRepository,
    initialKey: Any?,
    timeoutRequest: qf,
    timeoutMillis: Long,
    bounds: Function1<Any, Any>,
): SessionOutcome {
    try {
        owner.state.boundsVector = owner.converter.boundsKey(initialKey) as BoundsVector
        owner._isTitleVisible.setValue(timeoutRequest.month)
        owner.emitLoading.setValue(true)
        val current = owner.state
        // Copy of the current state that runs until it ends on its own.
        val run =
            RunState(
                current.converter,
                current.valueState.getValue(),
                copyBounds(current.boundsVector),
                current.lastTime,
                Long.MIN_VALUE,
                current.running,
            )
        val tracker = BoundTracker()
        runSessionFeature(run, timeoutRequest, timeoutMillis, RunStep(owner, run, bounds, tracker, 0))
        val result =
            if (tracker.reached) {
                RunResult.BoundReached
            } else {
                RunResult.Finished
            }
        owner.finishRun()
        return SessionOutcome(run, result)
    } catch (e: CancellationException) {
        owner.finishRun()
        throw e
    }
}
