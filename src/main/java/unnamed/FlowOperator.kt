/*
 * A single FlowCollector whose emit behaviour is picked by kind. The fields first, second and
 * third hold that kind's state and are cast back on each emit. Kind 0 restarts a launched job for
 * each value, kind 1 writes a combined boolean, kind 2 drops repeats, kind 3 passes values once a
 * predicate fails, kind 4 filters apps by a map's keys, kind 5 emits a mapped client value, and
 * any other kind emits inside a stored context. The context constructor sets kind 6, the distinct
 * constructor sets kind 2, and the general constructor takes any kind.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class FlowOperator : FlowCollector<Any?> {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) {
        // Kind 6 falls to the else branch, which hands the context, its count from
        // ThreadContextUtils and the wrapped collector to emitInContext.
        kind = 6
        first = context
        second = ThreadContextUtils.countOf(context)
        third = CoroutineLambda(28, null, collector)
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(distinct: PairHolder, previous: ObjectRef, collector: FlowCollector<Any?>) {
        kind = 2
        second = distinct
        first = previous
        third = collector
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val previous = first as ObjectRef
                // Cancel and wait for the previous run before starting a new one
                val job = previous.value as Job?
                if (job != null) {
                    job.cancel(RestartCancelledException())
                    job.join()
                }
                val scope = second as CoroutineScope
                val transform = third as suspend (Any?) -> Any?
                previous.value = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    transform(value)
                }
            }
            1 -> {
                val booleanValue = value as Boolean
                val pair = second as FlowPair
                (first as MutableValue).value = if (booleanValue) {
                    ((third as ReadableValue).value as (Any?, Any?) -> Any?)(
                        pair.primary.read(),
                        pair.secondary.value
                    ) as Boolean
                } else {
                    false
                }
            }
            2 -> {
                val previous = first as ObjectRef
                val distinct = second as PairHolder
                val last = previous.value
                // While previous holds NO_VALUE the value passes unchecked. After that, a value is
                // emitted only if equivalence says it differs from the last one, so 1, 1, 2 emits
                // 1 then 2.
                if (last === ComposeRenderer.NO_VALUE || !(distinct.equivalence(last, value) as Boolean)) {
                    previous.value = value
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            3 -> {
                val collector = second as FlowCollector<Any?>
                val flags = first as ZipFlags
                // The flag stays set after the predicate first returns false, so that value and
                // every later one pass unchecked. For example, x < 3 on 1, 2, 5, 1 emits 5, 1.
                if (flags.value) {
                    collector.emit(value)
                } else if (!((third as suspend (Any?) -> Any?)(value) as Boolean)) {
                    flags.value = true
                    collector.emit(value)
                }
            }
            4 -> {
                val collector = first as FlowCollector<Any?>
                val map = value as Map<String, *>
                // An app is kept if at least one of its identifiers is a key in the incoming map.
                val list = (second as List<*>).filter { app ->
                    (app as App).identifiers().any { map.containsKey(it) }
                }
                collector.emit(LabelRenderer(list, map, third as List<*>))
            }
            5 -> {
                (first as FlowCollector<Any?>).emit((second as (Any?) -> Any?)((third as CatalogClient).current))
            }
            else -> {
                emitInContext(first as CoroutineContext, value, second, third as CoroutineLambda)
            }
        }
    }

    /** emit under the short name a Java frame (StateContinuation) calls it by. */
    @Suppress("UNCHECKED_CAST")
    fun p(value: Any?, continuation: Continuation): Any? =
        suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<kotlin.Unit>)
}
