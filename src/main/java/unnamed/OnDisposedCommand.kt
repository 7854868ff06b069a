/*
 * Runs one sheet call as a coroutine under the completion passed to invoke, returning the
 * suspension marker when the call suspends and Unit otherwise.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Moves a modal sheet: kind 3 hides it, kind 4 expands it, kind 5 shows it. */
class OnDisposedCommand(@JvmField val sheet: SheetState, completion: Continuation?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val cont = completion as kotlin.coroutines.Continuation<Any?>
        return suspend {
            // Any kind other than 3 or 4 shows the sheet.
            when (kind) {
                3 -> sheet.hide()
                4 -> sheet.expand()
                else -> sheet.show()
            }
            kotlin.Unit
        }.startCoroutineUninterceptedOrReturn(cont)
    }
}
