package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Moves a sheet: kind 0 to its partially expanded value, any other kind hides it. */
class SheetAction(@JvmField val sheet: SheetState, completion: Continuation?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val cont = completion as kotlin.coroutines.Continuation<Any?>
        return suspend {
            if (kind == 0) sheet.partialExpand() else sheet.hide()
            kotlin.Unit
        }.startCoroutineUninterceptedOrReturn(cont)
    }
}
