/*
 * Steps a pager one page back or forward by animated scroll, staying within its pages, or runs a
 * preset scroll block on it.
 */
package unnamed

suspend fun scrollToPreviousPage(pager: LazyIntHolder) {
        if (pager.currentPage() - 1 < 0) {
            return
        }
        PagerScroller.animateScrollToPage(pager, pager.currentPage() - 1)
        return
    }

suspend fun scrollToNextPage(pager: LazyIntHolder){
        // With 5 pages, page 4 gives 5 >= 5 and returns.
        if (pager.currentPage() + 1 >= pager.pageCount()) {
            return
        }
        PagerScroller.animateScrollToPage(pager, pager.currentPage() + 1)
        return

    }

suspend fun refreshPages(pager: LazyIntHolder) {
    val scrollBlock = PageScrollBlock(2, null, 3)
        PagerScroller.scroll(pager, InputMode.Default, scrollBlock)
    }
