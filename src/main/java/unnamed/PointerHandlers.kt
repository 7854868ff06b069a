/*
 * Builds pointer-input handlers that each start an endless await loop in the node's event scope.
 * consumeAll consumes every change of each event it receives. onTap follows one new, unconsumed
 * press by its pointer id until that pointer lifts.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Pointer-input handlers shared by the app: consumeAll consumes every change that reaches it. */
object PointerHandlers {
    @JvmField
    val consumeAll = PointerInputEventHandler { scope, continuation ->
        val block: suspend () -> Any? = {
            scope.awaitPointerEventScope {
                while (true) {
                    awaitPointerEvent().changes.forEach { it.consume() }
                }
            }
        }
        // Runs the block on the handler's own continuation, so the call returns
        // COROUTINE_SUSPENDED while the loop waits for events.
        block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** A tap (a press lifted without another node consuming it) runs onTap. */
    @JvmStatic
    fun onTap(onTap: Function0<Any?>) = PointerInputEventHandler { scope, continuation ->
        val block: suspend () -> Any? = {
            scope.awaitPointerEventScope {
                while (true) {
                    val down = awaitPointerEvent().changes.firstOrNull { it.pressed && !it.previousPressed && !it.isConsumed } ?: continue
                    while (true) {
                        // An event that lacks this pointer's id drops the press, and the loop goes
                        // back to waiting for a new down, with no tap.
                        val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                        if (!change.pressed) {
                            // A lift that another node already consumed ends the press without a
                            // tap. Consuming the lift here marks it as handled for later nodes.
                            if (!change.isConsumed) {
                                change.consume()
                                onTap.invoke()
                            }
                            break
                        }
                    }
                }
            }
        }
        block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
