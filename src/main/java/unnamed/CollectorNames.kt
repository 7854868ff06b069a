package unnamed

import kotlinx.coroutines.flow.FlowCollector

// The kinded collectors that the flow operator files (KindedFlow.kt, SwitchingFlowCollector.kt,
// FlowTransformWrapper.kt, FilteredCollector.kt) wrap their downstream collectors in. R8 merged the
// collectors of several operators into each; no file holds their rules, so each kind throws until
// its operator is found.

/** Hands values on to [downstream] by the rule [kind] picks. */
open class KindedCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw IllegalStateException("${javaClass.simpleName} kind $kind waits for its flow operator")
    }
}

class RoutingCollector(downstream: FlowCollector<Any?>, kind: Int) : KindedCollector(downstream, kind)

class ForwardingCollector(downstream: FlowCollector<Any?>, kind: Int) : KindedCollector(downstream, kind)

/** SwitchingFlowCollector's collectors (kinds 11 to 18). */
class KindedWrapper(downstream: FlowCollector<Any?>, kind: Int) : KindedCollector(downstream, kind), FlowWrapper2

fun FlowWrapper2(collector: FlowCollector<Any?>, kind: Int): FlowWrapper2 = KindedWrapper(collector, kind)

/** FlowTransformWrapper's collector: [transform] applied in [mode] 0 or 1. */
class TransformingCollector<T, R>(downstream: FlowCollector<R>, @JvmField val transform: ConfigHolder, mode: Int) :
    FlowCollector<T> {
    @JvmField val kind = mode

    override suspend fun emit(value: T) {
        throw IllegalStateException("TransformingCollector mode $kind waits for its flow operator")
    }
}
