package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.sign
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Node of a draggable (ConfiguredElement). A pressed pointer that moves more than the touch slop
 * (8 dp) along orientation, or at once when startDragImmediately, starts a drag: onDragStarted
 * gets the start position, each move goes to state as a delta along orientation (the change is
 * consumed), and onDragStopped gets the velocity along orientation when the pointer lifts (0 when
 * the gesture is cancelled or another node consumes the pointer). Both callbacks run in the
 * node's coroutine scope. The gesture queues its events in events, and runDrainLoop (Drainer.kt)
 * hands them on.
 */
class DraggableNode : PointerInputNode() {
    @JvmField var state: DraggableState? = null
    @JvmField var orientation: Orientation = Orientation.Horizontal
    @JvmField var enabled: Boolean = true
    @JvmField var startDragImmediately: Boolean = false
    @JvmField var onDragStarted: TriFunction<Any?, Any?, Any?, Any?>? = null
    @JvmField var onDragStopped: TriFunction<Any?, Any?, Any?, Any?>? = null

    init {
        handler = PointerInputEventHandler { scope, continuation ->
            val block: suspend () -> Any? = { scope.awaitPointerEventScope { detectDrags() } }
            block.startCoroutineUninterceptedOrReturn(continuation)
        }
    }

    private fun axis(packed: Long): Float =
        if (orientation == Orientation.Horizontal) PackedOffset.xOf(packed) else PackedOffset.yOf(packed)

    private suspend fun AwaitPointerEventScope.detectDrags() {
        while (true) {
            val down = awaitPointerEvent().changes.firstOrNull { it.pressed && !it.previousPressed && !it.isConsumed }
            if (down == null || !enabled) continue
            val slop = 8f * (o?.layoutNode?.density?.getDensity() ?: 1f)
            var dragging = false
            var pastSlop = 0f
            val samples = ArrayList<PointerInputChange>()
            if (startDragImmediately) {
                dragging = true
                down.consume()
                send(StartEvent(down.position))
            }
            samples.add(down)
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) {
                    if (dragging) {
                        val cancelled = change.isConsumed
                        change.consume()
                        send(if (cancelled) CancelEvent else StopEvent(velocity(samples, change)))
                    }
                    break
                }
                if (change.isConsumed) {
                    // Another node took the pointer: a drag under way is cancelled.
                    if (dragging) send(CancelEvent)
                    break
                }
                val delta = axis(change.position) - axis(change.previousPosition)
                if (!dragging) {
                    pastSlop += delta
                    if (abs(pastSlop) <= slop) continue
                    dragging = true
                    send(StartEvent(change.previousPosition))
                    send(UpdateEvent(pastSlop - sign(pastSlop) * slop))
                } else {
                    send(UpdateEvent(delta))
                }
                change.consume()
                samples.add(change)
                while (samples.size > 1 && change.uptimeMillis - samples[0].uptimeMillis > 100) samples.removeAt(0)
            }
        }
    }

    /** Velocity along orientation, in px per second, over the samples of the last 100 ms up to last. */
    private fun velocity(samples: List<PointerInputChange>, last: PointerInputChange): Float {
        val first = samples.firstOrNull { last.uptimeMillis - it.uptimeMillis <= 100 } ?: return 0f
        val millis = (last.uptimeMillis - first.uptimeMillis).toFloat()
        if (millis <= 0f) return 0f
        val vx = (PackedOffset.xOf(last.position) - PackedOffset.xOf(first.position)) * 1000f / millis
        val vy = (PackedOffset.yOf(last.position) - PackedOffset.yOf(first.position)) * 1000f / millis
        return axis(ModifierUtils.sanitizeOffset(FloatPairs.packFloatPair(vx, vy)))
    }

    private fun callback(block: TriFunction<Any?, Any?, Any?, Any?>?, value: Any) {
        if (block == null) return
        coroutineScope().launch(start = CoroutineStart.UNDISPATCHED) {
            val context = coroutineContext
            val scope = CoroutineScopeProvider { context }
            suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(scope, value, Continuation.of(it)) }
        }
    }

    /** The drag events waiting for the drag loop, which starts with the first one. */
    @JvmField var events: DragEvents? = null
    private var loop: Job? = null

    private fun send(event: Any) {
        if (loop?.isActive != true) {
            events = DragEvents()
            loop = coroutineScope().launch(Dispatchers.Main.immediate, CoroutineStart.UNDISPATCHED) { runDrainLoop(this, this@DraggableNode) }
        }
        events?.send(event)
    }

    fun start(event: StartEvent) = callback(onDragStarted, event.startPoint)

    /** A drag session: block gets the delta handler, which moves state. */
    suspend fun runUpdates(block: suspend (Function1<Any?, Unit>) -> kotlin.Unit) =
        block(Function1 { event ->
            state?.dispatchRawDelta((event as UpdateEvent).delta)
            Unit.INSTANCE
        })

    fun stop(event: StopEvent) = callback(onDragStopped, event.velocity)

    fun cancel() = callback(onDragStopped, 0f)
}
