package androidx.compose.ui.input.pointer

import android.view.MotionEvent
import unnamed.FloatPairs
import unnamed.PackedOffset


/**
 * One pointer's change in an event: position in the receiving node's coordinates (packed floats,
 * x in the high half), pressed now and before. Consuming a change marks it for every node that
 * the event reaches.
 */
class PointerInputChange(
    @JvmField val id: Long,
    @JvmField val uptimeMillis: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPosition: Long,
    @JvmField val previousPressed: Boolean,
    private val consumed: BooleanArray = BooleanArray(1),
) {
    val isConsumed: Boolean get() = consumed[0]

    fun consume() {
        consumed[0] = true
    }

    /** The same change seen from coordinates whose origin is at (x, y); consuming either consumes both. */
    fun relativeTo(x: Float, y: Float): PointerInputChange =
        PointerInputChange(id, uptimeMillis, shift(position, x, y), pressed, shift(previousPosition, x, y), previousPressed, consumed)

    private fun shift(packed: Long, x: Float, y: Float): Long =
        FloatPairs.packFloatPair(PackedOffset.xOf(packed) - x, PackedOffset.yOf(packed) - y)
}

/** A pointer event: the changes of the pointers it concerns and the motion event it came from. */
open class PointerEvent(@JvmField val changes: List<PointerInputChange>, @JvmField val motionEvent: MotionEvent?) {
    /** What happened, read from the motion event it came from. */
    val type: PointerEventType
        get() = PointerEventType.of(motionEvent)
}

/** Scope in which a pointer-input handler awaits the events of its node. */
interface AwaitPointerEventScope {
    val currentEvent: PointerEvent

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

/** Receiver of a pointer-input handler. */
interface PointerInputScope {
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}
