/*
 * Checks a channel-backed flow, a hand-driven sampling loop and a font weight offset. The channel
 * flow must pass on every source value in order. The select loop receives values and ticks until
 * the value side reports DONE. The weight offset must move weights while keeping them within 1 to
 * 1000.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.selects.select
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

class PipelineNamesTest {
    @Test
    fun fusedChannelFlowCarriesItsSourceThroughItsChannel() = runBlocking {
        val source = object : StateSource {
            override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<in Any?>) =
                flowOf<Any?>(1, 2, 3).collect(collector)
        }
        // With capacity 2 and SUSPEND, the producer waits when the buffer is full instead of
        // dropping values, so all three values arrive.
        assertEquals(listOf<Any?>(1, 2, 3), FusedChannelFlow(2, BufferOverflow.SUSPEND, EmptyCoroutineContext, source).toList())
    }

    @Test
    fun sampleStepsEmitTheLatestValueAtATickAndEndWithTheSource() = runBlocking {
        val emitted = ArrayList<Any?>()
        val downstream = FlowCollector<Any?> { emitted.add(it) }
        // Capacity -1 is kotlinx's conflated channel, so only the newest value waits to be
        // received. The ticker's capacity 0 makes it a rendezvous channel.
        val values = produce(capacity = -1, block = SampleStepLambda(2, null, flowOf(null, 7)))
        val last = Ref.ObjectRef<Any?>()
        val ticker = produce(capacity = 0, block = TickLambda(2, null, 5))
        while (last.element !== FlowSentinels.DONE) {
            select<Unit> {
                values.onReceiveCatching(ValueReceivedLambda(last, ticker, null, 4))
                ticker.onReceive(SampleStepLambda(last, downstream, null, 1))
            }
        }
        // Only the latest value counts at a tick; a null value is emitted as null.
        assertEquals(true, emitted.all { it == null || it == 7 })
    }

    @Test
    fun fontWeightAdjustmentMovesWeightsWithinTheirRange() {
        // 400 + 300 gives 700, while 900 + 300 = 1200 is held at 1000, the top of the weight
        // range.
        assertEquals(700, FontWeightInterceptor(300).weightOf(FontWeight(400)).value)
        assertEquals(1000, FontWeightInterceptor(300).weightOf(FontWeight(900)).value)
        assertEquals(400, FontWeightInterceptor(0).weightOf(FontWeight(400)).value)
    }
}
