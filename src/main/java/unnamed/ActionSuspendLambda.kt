/*
 * Adapts a SuspendAction to Compose pointer input in two ways. With kind 0, ActionSuspendLambda
 * runs the action once per gesture through awaitEachGesture. With any other kind it hands off to
 * PointerActionSuspendLambda, which runs the action once inside a single awaitPointerEventScope.
 * The two-argument invoke lets the object be started as a raw coroutine block from a scope and a
 * continuation, with kind choosing the path.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ActionSuspendLambda(
    private val pointerScope: PointerInputScope,
    private val action: SuspendAction
) : Function2<Any?, Any?, Any?> {
    suspend operator fun invoke(scope: CoroutineScope) {
        pointerScope.awaitEachGesture {
            action.run(this, scope)
        }
    }

    /**
     * Stays 0 under the primary constructor, so only the secondary constructor can select the
     * single-scope path.
     */
    private var kind = 0

    /** SuspendPointerHandler's form: block runs in the pointer-event scope, once per gesture (kind 0) or once (kind 1). */
    constructor(pointerScope: PointerInputScope, block: SuspendBlock, completion: Any?, kind: Int) : this(pointerScope,
        SuspendAction { eventScope, _ -> suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(eventScope, Continuation.of(it)) } }) {
        this.kind = kind
    }

    /** As a block for RememberHelper.runScoped: p1 the coroutine scope, p2 the continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val body: suspend () -> kotlin.Unit = { if (kind == 0) invoke(scope) else PointerActionSuspendLambda(pointerScope, action).invoke(scope) }
        // Starts the body directly on the caller's continuation, returning its result or the
        // suspended marker when it suspends.
        return body.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<kotlin.Unit>)
    }
}

class PointerActionSuspendLambda(
    private val pointerScope: PointerInputScope,
    private val action: SuspendAction
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        pointerScope.awaitPointerEventScope {
            action.run(this, scope)
        }
    }
}
