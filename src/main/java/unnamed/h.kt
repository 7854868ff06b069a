package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.isActive

/** LaunchedEffect of a popup (kind 4): each frame, the popup checks whether its caller moved on screen. */
class h(@JvmField val kind: Int, completion: Continuation?, @JvmField val target: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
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
