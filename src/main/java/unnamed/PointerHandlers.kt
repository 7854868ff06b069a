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
        block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
