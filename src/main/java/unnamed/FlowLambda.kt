package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launched effects over a state and an animatable, by kind. 2 (DispatchLambda kind 7): the
 * animated position follows the derived target offset: while both the current value and a new
 * target are specified it animates there, else it snaps.
 */
class FlowLambda(@JvmField val first: Any?, @JvmField val second: Any?, completion: Continuation?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        check(kind == 2) { "FlowLambda kind $kind is not created by any file" }
        val target = first as State
        val animatable = second as FlowRepository
        val effectScope = scope as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val cont = completion as kotlin.coroutines.Continuation<Any?>
        return suspend {
            ChangeTracking.snapshotFlow(Function0<Any?> { target.getValue() }).collect { value ->
                if (specified(animatable.getValue()) && specified(value)) {
                    effectScope.launch { animatable.animateTo(value) }
                } else {
                    animatable.snapTo(value)
                }
            }
            kotlin.Unit
        }.startCoroutineUninterceptedOrReturn(cont)
    }

    private fun specified(offset: Any?): Boolean = (offset as Offset).packedValue != UNSPECIFIED

    private companion object {
        const val UNSPECIFIED = 0x7FC000007FC00000L
    }
}
