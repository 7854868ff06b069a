/*
 * Runs one of two suspending actions, picked by kind, on untyped arguments cast to their roles.
 * Kind 0 updates a state holder, then observes it through a callback. Any other kind waits on a
 * target under a 1500 ms timeout.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

class TimedActionLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val holder = first as StateHolder
                holder.update(second)
                ChangeTracking.observe(StateReader(holder, 4), CallbackLambda(third as ValueCallback, holder, null, 5))
            }
            else -> {
                val priority = third as MutationPriority
                val target = second as TargetState
                val controller = first as InteractionController
                try {
                    // withTimeout throws TimeoutCancellationException once 1500 ms pass, and this
                    // leaves through the finally block.
                    withTimeout(1500L, TimeoutLambda(25, null, target) as suspend CoroutineScope.() -> Any?)
                } finally {
                    // The restore runs on success, timeout or cancellation alike, except when the
                    // priority is PreventUserInput.
                    if (priority != MutationPriority.PreventUserInput) {
                        controller.restore()
                    }
                }
            }
        }
    }
}
