package unnamed

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The pointer input of a pressable (DispatchLambda kind 12): a pointer that goes down, its change
 * not consumed by another node, is a Press, told to source and kept in pressState (so the
 * source's dispose effect can cancel it); when it comes up unconsumed it is Released and the
 * tap runs the latest captured callback (current, the updated state); consumed on the way, it is
 * Cancelled. scope is the composition's coroutine scope that the handler was remembered with.
 */
class PressGestureHandler(
    @JvmField val scope: EffectScope,
    @JvmField val pressState: MutableState,
    @JvmField val source: MutableInteractionSource,
    @JvmField val current: MutableState,
) : PointerInputEventHandler {
    override fun invoke(scope: PointerInputScope, continuation: Continuation): Any? {
        val block: suspend () -> Any? = { scope.awaitPointerEventScope { detectPresses() } }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun AwaitPointerEventScope.detectPresses() {
        while (true) {
            val down = awaitPointerEvent().changes.firstOrNull { it.pressed && !it.previousPressed && !it.isConsumed }
                ?: continue
            val press = PressInteraction.Press()
            source.tryEmit(press)
            pressState.value = press
            var released = false
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: continue
                if (change.isConsumed) {
                    break
                }
                if (!change.pressed) {
                    change.consume()
                    released = true
                    break
                }
            }
            source.tryEmit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
            pressState.value = null
            if (released) {
                (current.value as? Function0<*>)?.invoke()
            }
        }
    }
}
