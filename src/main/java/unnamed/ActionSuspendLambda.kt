package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class ActionSuspendLambda(
    private val pointerScope: PointerInputScope,
    private val action: SuspendAction
) {
    /**
     * awaitEachGesture restarts the block after all pointers lift, so action runs once per
     * gesture.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        pointerScope.awaitEachGesture {
            action.run(this, scope)
        }
    }
}

class PointerActionSuspendLambda(
    private val pointerScope: PointerInputScope,
    private val action: SuspendAction
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The action runs once in a single pointer-event scope, with no restart per gesture.
        pointerScope.awaitPointerEventScope {
            action.run(this, scope)
        }
    }
}
