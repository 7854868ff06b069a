package unnamed

import kotlinx.coroutines.flow.FlowCollector

// The kinded collectors that the flow operator files (KindedFlow.kt, SwitchingFlowCollector.kt,
// FlowTransformWrapper.kt, FilteredCollector.kt) wrap their downstream collectors in. R8 merged the
// collectors of several operators into each; no file holds their rules, so each kind throws until
// its operator is found. Nothing in the build builds those four flows, so no kind is reached yet.

/** Hands values on to [downstream] by the rule [kind] picks. */
open class KindedCollector(@JvmField val downstream: FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw IllegalStateException("${javaClass.simpleName} kind $kind is reached by no file: nothing builds KindedFlow, SwitchingFlowCollector or FilteredCollector")
    }
}

class RoutingCollector(downstream: FlowCollector<Any?>, kind: Int) : KindedCollector(downstream, kind)

/** SwitchingFlowCollector's collectors (kinds 11 to 18). */
class KindedWrapper(downstream: FlowCollector<Any?>, kind: Int) : KindedCollector(downstream, kind), FlowWrapper2

fun FlowWrapper2(collector: FlowCollector<Any?>, kind: Int): FlowWrapper2 = KindedWrapper(collector, kind)

/** FlowTransformWrapper's collector: [transform] applied in [mode] 0 or 1. */
class TransformingCollector<T, R>(downstream: FlowCollector<R>, @JvmField val transform: ConfigHolder, mode: Int) :
    FlowCollector<T> {
    @JvmField val kind = mode

    override suspend fun emit(value: T) {
        throw IllegalStateException("TransformingCollector mode $kind is reached by no file: nothing builds FlowTransformWrapper")
    }
}

// What FilteredCollector hands its collector; no file shows what they are.
typealias MapperFn = Any
typealias FlowContext = Any

/** FilteredCollector's collector (kind 1) over [filter], [predicate], [mapper] and [config]. */
fun StateEmitter(
    collector: FlowCollector<Any?>,
    filter: SourceFlow,
    predicate: FilterPredicate,
    mapper: MapperFn,
    config: FlowContext,
    kind: Int,
): FlowCollector<Any?> = KindedCollector(collector, kind)

/** The state of a relay query: what it has found and whether it is done (first, second). */
typealias QueryStatus = Pair

/** A relay query's result: the relays asked, then the query state's two parts. */
data class QueryResult(@JvmField val relays: Any?, @JvmField val found: Any?, @JvmField val done: Any?)

/** Where a relay query's results go. */
class ResultCollector(@JvmField val callback: FlowCollector<Any?>)

/** The distinct flow that FlowOperator kind 2 collects for: [equivalence] tells a repeated value. */
class PairHolder(@JvmField val equivalence: (Any?, Any?) -> Any?)

/**
 * Emits [value] through [emit] in [context] (the collector's context, as a channel flow's collector
 * does when it emits from another coroutine); [count] is the context's thread-context element count.
 */
suspend fun emitInContext(context: kotlin.coroutines.CoroutineContext, value: Any?, count: Any?, emit: CoroutineLambda): Any? =
    kotlinx.coroutines.withContext(context) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { emit.invoke(value, it) }
    }

/** FlowOperator kind 4's result: the apps kept, the map they were kept by, and the list beside them. */
fun LabelRenderer(apps: List<*>, map: Map<String, *>, extra: List<*>): ValueTriple = ValueTriple(apps, map, extra)

/** A relay query's relays before anything better is known: the config's relays. */
val RelayQueryConfig.fallback: Any? get() = relays

/** What picks a relay query's relays from the client's identity and default relays: the config's result factory. */
@Suppress("UNCHECKED_CAST")
val RelayQueryConfig.mapper: (Any?, Any?) -> Any?
    get() = { identity, relays -> (resultFactory as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(identity, relays) }
