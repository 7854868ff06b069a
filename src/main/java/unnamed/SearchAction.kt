package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend actions over one capture, by kind. 12 (DispatchTask kind 5): a sheet that is not
 * dismissed, only partly expanded again, animates its predictive-back progress back to 0.
 */
class SearchAction(@JvmField val kind: Int, completion: Continuation?, @JvmField val captured: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        check(kind == 12) { "SearchAction kind $kind is not created by any file" }
        val progress = captured as FlowRepository
        @Suppress("UNCHECKED_CAST")
        val cont = completion as kotlin.coroutines.Continuation<Any?>
        return suspend { progress.animateTo(0f); kotlin.Unit }.startCoroutineUninterceptedOrReturn(cont)
    }
}
