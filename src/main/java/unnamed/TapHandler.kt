package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Modifier element whose node calls onTap with the position (an Offset) of each tap on it: a
 * press lifted without another node consuming it. Equal elements have the same onTap.
 */
class TapHandler(@JvmField val onTap: Function1<Any?, Any?>) : ModifierNodeElement() {
    override fun create(): ModifierNode = Node(onTap)

    override fun update(node: ModifierNode) {
        (node as Node).onTap = onTap
    }

    override fun equals(other: Any?): Boolean = other is TapHandler && other.onTap === onTap

    override fun hashCode(): Int = System.identityHashCode(onTap)

    /** The node: its handler reads onTap at each tap, so an update takes effect at the next one. */
    class Node(@JvmField var onTap: Function1<Any?, Any?>) : PointerInputNode() {
        init {
            handler = PointerInputEventHandler { scope, continuation ->
                val block: suspend () -> Any? = {
                    scope.awaitPointerEventScope {
                        while (true) {
                            val down = awaitPointerEvent().changes.firstOrNull { it.pressed && !it.previousPressed && !it.isConsumed } ?: continue
                            while (true) {
                                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                                if (!change.pressed) {
                                    if (!change.isConsumed) {
                                        change.consume()
                                        onTap.invoke(Offset(change.position))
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
    }
}
