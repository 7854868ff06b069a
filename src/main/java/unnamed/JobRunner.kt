/*
 * Marks a runner as busy while a suspending block runs against it, and holds a two-slot callback
 * queue and a replaceable listener.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

abstract class JobRunner(
    val source: FloatAnimator,
    val scope: Function2<*, *, *>,
    var listener: Listener,
) {

    var running = false
    val events = CallbackQueue(2)

    suspend fun runOnScope(block: suspend (JobRunner) -> Unit) {
        running = true
        try {
            // coroutineScope returns only after every child launched in the block has finished, so
            // running stays true until then; finally clears it on failure or cancellation too.
            coroutineScope { block(this@JobRunner) }
        } finally {
            running = false
        }
    }

    companion object {
        fun invokeAll(tasks: TaskList) {
            tasks.items.forEach { it.execute() }
        }
    }
}
