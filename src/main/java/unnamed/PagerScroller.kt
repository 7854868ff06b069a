package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Scrolling a pager from a coroutine: a scroll block in its scroll scope, or an animation to a page. */
object PagerScroller {
    /** Runs block (a suspend block taking the scroll scope) as the pager's one running scroll. */
    @JvmStatic
    suspend fun scroll(pager: PagerState, priority: InputMode, block: Function2<*, *, *>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            PagerState.s(pager, priority, block, object : ContinuationImpl(cont) {
                override fun invokeSuspend(result: Any?): Any? = result
            })
        }
    }

    /** Animates the pager, with a spring, until page (kept within the pages) is the current one, settled. */
    @JvmStatic
    suspend fun animateScrollToPage(pager: PagerState, page: Int) {
        val count = pager.n()
        if (count <= 0) return
        val target = page.coerceIn(0, count - 1)
        scroll(pager, InputMode.Default, Function2<Any?, Any?, Any?> { scope, cont ->
            @Suppress("UNCHECKED_CAST")
            val frame = cont as kotlin.coroutines.Continuation<Any?>
            suspend {
                val distance = (target - pager.k() - pager.l()) * pager.p()
                var moved = 0f
                FlowRepository(0f, Converters.floatConverter, null).animateTo(distance, SpringSpec(1.0f, 400.0f, null), 0f,
                    Function1<FlowRepository, Any?> {
                        moved += (scope as d13).scrollBy(it.getValue() as Float - moved)
                        kotlin.Unit
                    })
                kotlin.Unit
            }.startCoroutineUninterceptedOrReturn(frame)
        })
    }
}
