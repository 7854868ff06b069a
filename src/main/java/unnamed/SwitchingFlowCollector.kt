/*
 * A Flow that collects upstream through a FlowWrapper2 wrapped around the given collector, with
 * the wrapper's second argument chosen by caseId. emit runs that same collect as a coroutine on a
 * continuation the caller supplies, and it treats value as the collector.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SwitchingFlowCollector(
    val upstream: Flow<Any?>,
    val caseId: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Cases 0 to 4 map to 11 to 15 and case 5 maps to 17; every other caseId, negative ones
        // included, gets 18.
        when (caseId) {
            0 -> {
                upstream.collect(FlowWrapper2(collector, 11))
            }
            1 -> {
                upstream.collect(FlowWrapper2(collector, 12))
            }
            2 -> {
                upstream.collect(FlowWrapper2(collector, 13))
            }
            3 -> {
                upstream.collect(FlowWrapper2(collector, 14))
            }
            4 -> {
                upstream.collect(FlowWrapper2(collector, 15))
            }
            5 -> {
                upstream.collect(FlowWrapper2(collector, 17))
            }
            else -> {
                upstream.collect(FlowWrapper2(collector, 18))
            }
        }
    }

    /** collect as a Java frame (FlowContinuation) re-enters it, under the name emit. */
    @Suppress("UNCHECKED_CAST")
    fun emit(value: Any?, continuation: Continuation): Any? =
        suspend { collect(value as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<kotlin.Unit>)
}
