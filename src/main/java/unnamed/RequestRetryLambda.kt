/*
 * Scrolls the pager using the page index and negated offset; negative indexes skip scrolling.
 */
package unnamed

suspend fun requestRetry(pageIndex: Int, offset: Int, pager: StateHolder4) {
    if (pageIndex >= 0) {
            val i = -offset
            val retryCall = ResumableCallContinuation(pageIndex, i, null, pager)
            pager.scroll(InputMode.Default, retryCall)
        }

    return

}
