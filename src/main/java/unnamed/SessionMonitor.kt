/*
 * Tracks hover on a Compose modifier node and reports it as HoverInteraction Enter and Exit pairs
 * on an interaction source. Pointer Enter and Exit events launch suspending emits. Cancellation
 * and detach close any open session with a non-suspending tryEmit. The active field pairs each
 * Exit with its Enter and keeps a second Enter from being emitted.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

class SessionMonitor : ModifierNode(), PointerInputModifierNode {

    // Enter interaction emitted while the pointer is inside; null otherwise.
    private var active: HoverInteraction.Enter? = null
    /**
     * Must be assigned before the first pointer event or detach that finds a session, or access
     * throws.
     */
    lateinit var finalizer: MutableInteractionSource

    override fun onPointerEvent(entry: PointerEvent, currentState: PointerEventPass, bounds: IntSize) {
        // Handling only the Main pass keeps each event from being acted on once per pass.
        if (currentState != PointerEventPass.Main) {
            return
        }

        when (entry.type) {
            PointerEventType.Enter -> coroutineScope.launch { ensureSession() }
            PointerEventType.Exit -> coroutineScope.launch { closeSession() }
        }
    }

    override fun onCancelPointerInput() {
        releaseSession()
    }

    override fun onDetach() {
        releaseSession()
    }

    private suspend fun ensureSession() {
        // A repeated Enter while a session is open emits nothing.
        if (active != null) return
        val state = HoverInteraction.Enter()
        finalizer.emit(state)
        active = state
    }

    /**
     * Cancel and detach cannot suspend, so tryEmit is used, and active is cleared even when that
     * emit is not accepted.
     */
    private fun releaseSession() {
        val current = active ?: return
        finalizer.tryEmit(HoverInteraction.Exit(current))
        active = null
    }

    private suspend fun closeSession() {
        val current = active ?: return
        finalizer.emit(HoverInteraction.Exit(current))
        active = null
    }
}
