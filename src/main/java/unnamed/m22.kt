package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A sheet's accessibility actions: kind 6 expands it, kind 7 moves it to its partially expanded value. */
class m22(@JvmField val sheet: SheetState, completion: Continuation?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val cont = completion as kotlin.coroutines.Continuation<Any?>
        return suspend {
            if (kind == 6) sheet.expand() else sheet.partialExpand()
            kotlin.Unit
        }.startCoroutineUninterceptedOrReturn(cont)
    }
}
