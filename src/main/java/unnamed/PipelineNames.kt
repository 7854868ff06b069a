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
