package unnamed

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Node of a clickable (ClickableNode): while enabled, a pointer that goes down and comes up within
 * the node, its changes not consumed by another node, is a click: onClick runs, and the
 * interaction source gets a Press, then its Release (a Cancel when the pointer leaves or another
 * node, such as a dragging parent, consumes it). Its semantics are the role, the click action, Disabled when not enabled, and
 * what a subclass adds in P0.
 */
open class w40(
    @JvmField var interactionSource: MutableInteractionSource?,
    @JvmField var indicationNodeFactory: fc1?,
    @JvmField var useLocalIndication: Boolean,
    @JvmField var enabled: Boolean,
    @JvmField var onClickLabel: String?,
    @JvmField var role: Role?,
    @JvmField var onClick: Function0<*>,
) : PointerInputNode() {
    init {
        handler = PointerInputEventHandler { scope, continuation ->
            val block: suspend () -> Any? = { scope.awaitPointerEventScope { detectClicks() } }
            block.startCoroutineUninterceptedOrReturn(continuation)
        }
    }

    private fun inside(position: Long): Boolean {
        val size = o?.K() ?: return false
        val x = java.lang.Float.intBitsToFloat((position ushr 32).toInt())
        val y = java.lang.Float.intBitsToFloat(position.toInt())
        return x >= 0f && y >= 0f && x < (size ushr 32).toInt() && y < size.toInt()
    }

    private suspend fun AwaitPointerEventScope.detectClicks() {
        while (true) {
            val down = awaitPointerEvent().changes.firstOrNull { it.pressed && !it.previousPressed && !it.isConsumed }
            if (down == null || !enabled) {
                continue
            }
            val press = PressInteraction.Press()
            interactionSource?.tryEmit(press)
            var clicked = false
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: continue
                if (change.isConsumed || !inside(change.position)) {
                    break
                }
                if (!change.pressed) {
                    change.consume()
                    clicked = true
                    break
                }
                // A parent that takes the move (a draggable past its slop, a scrolling list) consumes it in its
                // Main pass, after this node's: the Final pass shows it, and the press is cancelled.
                if (awaitPointerEvent(PointerEventPass.Final).changes.any { it.id == down.id && it.isConsumed }) {
                    break
                }
            }
            interactionSource?.tryEmit(if (clicked) PressInteraction.Release(press) else PressInteraction.Cancel(press))
            if (clicked) {
                onClick.invoke()
            }
        }
    }

    /** The node's semantics: role, click action (it clicks while enabled), Disabled, then P0's. */
    fun applySemantics(receiver: SemanticsReceiver) {
        role?.let { receiver.set(SemanticsProperties.role, it) }
        receiver.set(SemanticsActions.onClick, AccessibilityAction(onClickLabel, Function0<Boolean> {
            if (enabled) {
                onClick.invoke()
            }
            enabled
        }))
        if (!enabled) {
            receiver.set(SemanticsProperties.disabled, Unit.INSTANCE)
        }
        P0(receiver)
    }

    /** Semantics a subclass adds (a selectable's Selected). */
    open fun P0(receiver: SemanticsReceiver) {
    }

    /** Modifier.selectable: a click node (BooleanPropertyModel) whose Selected is selected. */
    class SelectableElement(private val selected: Boolean, private val role: Role?, private val onClick: Function0<*>) : ModifierNodeElement() {
        override fun create(): ModifierNode = update(BooleanPropertyModel(null, null, true, true, null, role, onClick))

        override fun update(node: ModifierNode) {
            update(node as BooleanPropertyModel)
        }

        private fun update(node: BooleanPropertyModel): BooleanPropertyModel {
            node.checked = selected
            node.role = role
            node.onClick = onClick
            return node
        }

        override fun equals(other: Any?): Boolean =
            other is SelectableElement && other.selected == selected && other.role == role && other.onClick === onClick

        override fun hashCode(): Int = (java.lang.Boolean.hashCode(selected) * 31 + (role?.hashCode() ?: 0)) * 31 + System.identityHashCode(onClick)
    }

    /** Modifier.clickable: a click node with the interaction source (none: no press is told) and role. */
    class ClickableElement(
        private val interactionSource: MutableInteractionSource?,
        private val enabled: Boolean,
        private val onClickLabel: String?,
        private val role: Role?,
        private val onClick: Function0<*>,
    ) : ModifierNodeElement() {
        override fun create(): ModifierNode = update(w40(interactionSource, null, true, enabled, onClickLabel, role, onClick))

        override fun update(node: ModifierNode) {
            update(node as w40)
        }

        private fun update(node: w40): w40 {
            node.interactionSource = interactionSource
            node.enabled = enabled
            node.onClickLabel = onClickLabel
            node.role = role
            node.onClick = onClick
            return node
        }

        override fun equals(other: Any?): Boolean =
            other is ClickableElement && other.interactionSource == interactionSource && other.enabled == enabled &&
                other.onClickLabel == onClickLabel && other.role == role && other.onClick === onClick

        override fun hashCode(): Int =
            ((java.lang.Boolean.hashCode(enabled) * 31 + (onClickLabel?.hashCode() ?: 0)) * 31 + (role?.hashCode() ?: 0)) * 31 +
                System.identityHashCode(onClick)
    }
}
