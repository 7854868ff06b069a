package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Node that runs a pointer-input handler (SuspendingPointerInputModifierNode): the handler starts
 * in the node's coroutine scope at the node's first event and awaits the events that the owner
 * hands to onPointerEvent, pass by pass; a waiter is resumed at once, within the pass.
 */
open class PointerInputNode : ModifierNode(), PointerInputScope, AwaitPointerEventScope, ContextMarker, DensityScope {
    @JvmField
    var handler: PointerInputEventHandler? = null

    override var currentEvent: PointerEvent = PointerInputModifiers.EMPTY

    private var job: Job? = null
    private val waiters = ArrayList<Waiter>()

    private class Waiter(val pass: PointerEventPass, val continuation: kotlin.coroutines.Continuation<PointerEvent>)

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block(this)

    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            waiters.add(Waiter(pass, continuation))
            COROUTINE_SUSPENDED
        }

    /** Hands event to the handler's waiters of pass, starting the handler first if it has not run. */
    fun onPointerEvent(event: PointerEvent, pass: PointerEventPass) {
        currentEvent = event
        val handler = handler
        if (job == null && handler != null) {
            job = coroutineScope().launch(start = CoroutineStart.UNDISPATCHED) {
                suspendCoroutineUninterceptedOrReturn<Any?> { handler.invoke(this@PointerInputNode, Continuation.of(it)) }
            }
        }
        val ready = waiters.filter { it.pass == pass }
        waiters.removeAll(ready)
        for (waiter in ready) {
            waiter.continuation.resume(event)
        }
    }

    /** Stops the running handler: the next event starts the current one. */
    fun resetPointerInputHandler() {
        job?.cancel()
        job = null
        val dropped = ArrayList(waiters)
        waiters.clear()
        for (waiter in dropped) {
            waiter.continuation.resumeWithException(CancellationException("Pointer input handler reset"))
        }
    }

    override fun onDetach() {
        super.onDetach()
        resetPointerInputHandler()
    }

    /** The first commit's pointer-input scope (ContextMarker) is a Density: its layout node's. */
    override fun getDensity(): Float = o?.layoutNode?.density?.getDensity() ?: 1f

    override fun getFontScale(): Float = o?.layoutNode?.density?.getFontScale() ?: 1f
}
