package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.isActive

/** LaunchedEffect of a popup (kind 4): each frame, the popup checks whether its caller moved on screen. */
class h(@JvmField val kind: Int, completion: Continuation?, @JvmField val target: Any?) : Function2<Any?, Any?, Any?> {
    /** Kind 11: a tooltip's block (MultiLambda kind 5 launches it with its kz0 value and ko3 state); nothing builds that kind and no file holds its body. */
    constructor(value: kz0?, state: ko3?, completion: Continuation?, kind: Int) : this(kind, completion, state)

    override fun invoke(scope: Any?, completion: Any?): Any? {
        if (kind == 11) throw IllegalStateException("h kind 11: only MultiLambda kind 5 builds it, and no file builds that kind")
        @Suppress("UNCHECKED_CAST")
        val cont = completion as kotlin.coroutines.Continuation<Any?>
        val layout = target as dm2
        return suspend {
            val clock = FrameClocks.clockOf(kotlin.coroutines.coroutineContext)
            while (kotlin.coroutines.coroutineContext.isActive) {
                clock.withFrame { it }
                layout.pollForLocationOnScreenChange()
            }
            kotlin.Unit
        }.startCoroutineUninterceptedOrReturn(cont)
    }
}
