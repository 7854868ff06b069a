package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// The steps of FlowPipelineContinuation's samplePipeline (a flow's sample operator): a producer of
// the source's values, a ticker, and the two select handlers. A null value travels as NullValue, so
// that a null in lastValue means no value since the last tick. The select handlers give the
// select's result type, the Java Unit of package unnamed.

private object NullValue

/** The producer of the source's values (the last one wins in the conflated channel). */
@Suppress("UNUSED_PARAMETER")
fun SampleStepLambda(arity: Int, completion: Continuation?, source: SampleSource): suspend ProducerScope<Any?>.() -> kotlin.Unit = {
    source.collect { send(it ?: NullValue) }
}

/** At each tick, emits the value received since the last tick, if any. */
@Suppress("UNUSED_PARAMETER")
fun SampleStepLambda(
    lastValue: Ref.ObjectRef<Any?>,
    downstream: FlowCollector<Any?>,
    completion: Continuation?,
    kind: Int,
): suspend (kotlin.Unit) -> Unit = {
    val value = lastValue.element
    if (value != null) {
        lastValue.element = null
        downstream.emit(if (value === NullValue) null else value)
    }
    Unit.INSTANCE
}

/** Ticks every periodMillis, each tick waiting until it is taken. */
@Suppress("UNUSED_PARAMETER")
fun TickLambda(arity: Int, completion: Continuation?, periodMillis: Int): suspend ProducerScope<kotlin.Unit>.() -> kotlin.Unit = {
    delay(periodMillis.toLong())
    while (true) {
        send(kotlin.Unit)
        delay(periodMillis.toLong())
    }
}

/**
 * Keeps a received value as lastValue; once the source ends, stops the ticker and marks the source
 * DONE (a failure is rethrown).
 */
@Suppress("UNUSED_PARAMETER")
fun ValueReceivedLambda(
    lastValue: Ref.ObjectRef<Any?>,
    ticker: ReceiveChannel<kotlin.Unit>,
    completion: Continuation?,
    kind: Int,
): suspend (ChannelResult<Any?>) -> Unit = { result ->
    if (result.isSuccess) {
        lastValue.element = result.getOrThrow()
    } else {
        result.exceptionOrNull()?.let { throw it }
        ticker.cancel()
        lastValue.element = FlowSentinels.DONE
    }
    Unit.INSTANCE
}

/**
 * A catalog query's options, one class for its users: the ids asked for (filter), the row limit
 * (window), the relays to ask, the timeout, a flag that the relay rewrite clears, and the relay
 * choice that applies to the query once it is disabled.
 */
class QueryOptions @JvmOverloads constructor(
    @JvmField val ids: Collection<*>? = null,
    @JvmField val limit: Int? = null,
    @JvmField val relays: Any? = null,
    @JvmField val timeout: Any? = null,
    @JvmField val flag: Boolean = true,
    @JvmField val selection: RelaySelection = KeepRelays,
) {
    /** The form with a defaults mask (bit i set: part i takes its default). */
    constructor(ids: Collection<*>?, limit: Int?, relays: Any?, defaults: Int) : this(
        ids.takeIf { defaults and 1 == 0 },
        limit.takeIf { defaults and 2 == 0 },
        relays.takeIf { defaults and 4 == 0 },
    )

    val filter: Collection<*>? get() = ids
    val window: Int? get() = limit
}

/** Keeps the query's own relays. */
object KeepRelays : RelaySelection(emptySet<Any?>())

/** Drops the query's options back to the defaults. */
object ResetRelays : RelaySelection(emptySet<Any?>())

/** Relays picked by the user (RelaySelection's relays). */
typealias SelectedRelays = RelaySelection

/** Packed durations of the config in milliseconds. */
object TimeSpan {
    @JvmStatic
    fun toLong(packed: Long): Long = packedDuration(packed).inWholeMilliseconds
}
