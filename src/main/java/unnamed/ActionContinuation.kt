package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.sqrt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The gestures of a text selection handle, launched over the handle's pointer-input scope (marker)
 * with its drag observer (SelectionCallbacks: d sets up the drag, a starts it, e moves it, b and c
 * end it, onCancel cancels it), by kind:
 * 1 (pre-drag) reports the press: d when a pointer goes down, b when it lifts;
 * 2 (drag) reports a drag once the pointer has moved past the touch slop (8 dp): a with where it
 * went down, e first with the whole move since then and after that with each move's delta (the
 * changes are consumed), c when it lifts, onCancel when another handler takes the pointer or the
 * gesture is cancelled;
 * 0 runs both at once, each started undispatched, as ContinuationLambda kind 6 does.
 */
class ActionContinuation(
    private val marker: ContextMarker,
    private val observer: CompletionListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = { run(); kotlin.Unit }
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }

    private suspend fun run() {
        val pointerScope = marker as PointerInputScope
        when (kind) {
            1 -> detectPress(pointerScope)
            2 -> detectDrag(pointerScope)
            else -> coroutineScope {
                launch(start = CoroutineStart.UNDISPATCHED) { detectPress(pointerScope) }
                launch(start = CoroutineStart.UNDISPATCHED) { detectDrag(pointerScope) }
            }
        }
    }

    private suspend fun detectPress(scope: PointerInputScope) = scope.awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false)
        observer.d()
        while (awaitPointerEvent().changes.any { it.id == down.id && it.pressed }) {
            // the pointer is still down
        }
        observer.b()
    }

    private suspend fun detectDrag(scope: PointerInputScope) {
        val slop = marker.toPx(8f)
        scope.awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            val first = awaitPastSlop(down, slop) ?: return@awaitEachGesture
            observer.a(down.position, null)
            first.consume()
            observer.e(minus(first.position, down.position))
            try {
                while (true) {
                    val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id }
                    if (change == null || change.isConsumed) {
                        observer.onCancel()
                        return@awaitEachGesture
                    }
                    if (!change.pressed) {
                        observer.c()
                        return@awaitEachGesture
                    }
                    change.consume()
                    observer.e(minus(change.position, change.previousPosition))
                }
            } catch (e: CancellationException) {
                observer.onCancel()
                throw e
            }
        }
    }

    /** The change that takes the pointer past slop from where it went down; null when it lifts or is taken first. */
    private suspend fun AwaitPointerEventScope.awaitPastSlop(down: PointerInputChange, slop: Float): PointerInputChange? {
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: return null
            if (!change.pressed || change.isConsumed) return null
            val move = minus(change.position, down.position)
            val dx = PackedOffset.xOf(move)
            val dy = PackedOffset.yOf(move)
            if (sqrt(dx * dx + dy * dy) > slop) return change
        }
    }

    private fun minus(a: Long, b: Long): Long =
        FloatPairs.packFloatPair(PackedOffset.xOf(a) - PackedOffset.xOf(b), PackedOffset.yOf(a) - PackedOffset.yOf(b))
}
