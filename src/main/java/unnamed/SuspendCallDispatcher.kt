/*
 * A single Flow class whose collect behaviour is picked by kind, with source cast to whatever that
 * kind needs. The kinds cover forwarding or mapping collectors over another flow, a coroutineScope
 * block, one emit of source itself, a suspend block run against a context-bound collector, and a
 * shared-state collection. Any other kind combines an array of flows. invoke lets a caller drive
 * collect with a raw continuation and recognises the call made when that continuation resumes.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuspendCallDispatcher(
    val kind: Int,
    val source: Any?
) : Flow<Any?>, unnamed.Flow {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as WrappedFlow).collect(ForwardingCollector(collector, 8))
            1 -> coroutineScope(CollectBlock(source as FlowScopeAction, collector, null, 17))
            // source itself is emitted exactly once, so a null source emits a single null.
            2 -> collector.emit(source)
            3 -> (source as MappedFlow).collect(ForwardingCollector(collector, 24))
            4 -> (source as MappedFlow).collect(ForwardingCollector(collector, 27))
            5 -> {
                // The block emits through a collector bound to the current context
                val safeCollector = SafeFlowCollector(collector, coroutineContext)
                try {
                    (source as suspend FlowCollector<Any?>.() -> kotlin.Unit).invoke(safeCollector)
                } finally {
                    // Runs in finally, so it happens whether the block returns normally or throws.
                    safeCollector.releaseIntercepted()
                }
            }
            6 -> (source as WrappedFlow).collect(MappingCollector(collector, 7))
            7 -> (source as SharedState).collect(ValueCollector(11, ValueHolder(), collector, false))
            else -> {
                // Every kind outside 0 to 7 lands here, so source must be an array of flows or the
                // cast throws.
                val flows = source as Array<Flow<Any?>>
                combineAll(collector, FlowArraySupplier(19, flows), CombineTransform(3, null), flows)
            }
        }
    }

    /**
     * collect as a Java caller runs it, with the continuation that takes its end. SuspendContinuation6
     * re-enters with no collector once the awaited step is done: collect then ends with its result.
     */
    fun invoke(collector: Any?, continuation: Continuation): Any? {
        if (collector == null && continuation is SuspendContinuation6) {
            // A failed result is rethrown here instead of being reported as a normal end.
            ResultKt.throwOnFailure(continuation.result)
            return kotlin.Unit
        }
        // startCoroutineUninterceptedOrReturn runs collect on the caller's thread. It returns
        // either COROUTINE_SUSPENDED or the finished result.
        @Suppress("UNCHECKED_CAST")
        return suspend { collect(collector as FlowCollector<Any?>) }
            .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<kotlin.Unit>)
    }
}
