package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** Passes update events to [serviceStart] until a stop or cancel event arrives. */
internal suspend fun drainHolder(
    holder: ObjectRef,
    serviceStart: Function1<Any?, Unit>,
    callbackScope: DraggableNode,
) {
    while (true) {
        val state = holder.value
        // A stop or cancel event is left in the holder so runDrainLoop can read it after the
        // session.
        if (state is StopEvent || state is CancelEvent) {
            break
        }
        val update = state as? UpdateEvent
        update?.let { n ->
            serviceStart(n)
        }
        holder.value = callbackScope.events?.next()
    }
}

/** Waits for start events while [scope] is active and runs one update session per start. */
internal suspend fun runDrainLoop(
    scope: CoroutineScope,
    q: DraggableNode,
) {
    while (scope.isActive) {
        val drainLoop = ObjectRef()
        drainLoop.value = q.events?.next()
        // Events other than start are dropped, and the loop waits for the next one.
        val start = drainLoop.value as? StartEvent ?: continue
        q.start(start)
        try {
            q.runUpdates { serviceStart -> drainHolder(drainLoop, serviceStart, q) }
            val last = drainLoop.value
            if (last is StopEvent) {
                q.stop(last)
            } else if (last is CancelEvent) {
                q.cancel()
            }
        } catch (e: CancellationException) {
            // Cancellation is absorbed here, and the loop then checks whether the scope is still
            // active.
            q.cancel()
        }
    }
}
