package androidx.compose.ui.node

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.unit.IntSize

/** A modifier node that takes the pointer events over its bounds, pass by pass. */
interface PointerInputModifierNode {
    fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize)

    /** The gesture was taken away from this node (cancelled or the node left the hit path). */
    fun onCancelPointerInput()
}
