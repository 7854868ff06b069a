/*
 * Collects several flows at once and merges their latest values. Each flow runs in its own
 * coroutine in scope and sends indexed values into a channel, which the last flow to finish
 * closes. The loop keeps one latest value per slot and, once every slot has a value, calls merger
 * after each batch.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal suspend fun parallelAwait(
    scope: CoroutineScope,
    collector: FlowCollector<Any?>,
    flows: Array<Flow<Any?>>,
    pool: () -> Array<Any?>?,
    merger: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit
) {
    val size = flows.size
    if (size == 0) return

    val results = arrayOfNulls<Any>(size)
    // UNSET marks slots that have not yet received a value; outstanding counts them down to zero.
    results.fill(FlowSentinels.UNSET)
    val channel = Channel<IndexedValue<Any?>>(size)
    val remaining = AtomicInteger(size)

    for (idx in 0 until size) {
        scope.launch {
            flows[idx].collect { v -> channel.send(IndexedValue(idx, v)) }
            if (remaining.decrementAndGet() == 0) channel.close()
        }
    }

    // Epoch of the batch in which each slot was last updated.
    val flags = ByteArray(size)
    var epoch: Byte = 0
    var outstanding = size

    while (true) {
        epoch = (epoch + 1).toByte()
        var element = channel.receiveCatching().getOrNull() ?: break
        // Drain what is already buffered until a slot repeats within this batch.
        while (true) {
            val slot = element.index
            val previous = results[slot]
            results[slot] = element.value
            if (previous === FlowSentinels.UNSET) outstanding--
            if (flags[slot] == epoch) break
            flags[slot] = epoch
            element = channel.tryReceive().getOrNull() ?: break
        }
        if (outstanding == 0) {
            val snapshot = pool()
            if (snapshot == null) {
                merger(collector, results)
            } else {
                // Copying into the pool array means merger does not hold the live results array
                // that later batches overwrite; the pool array must be at least size long.
                results.copyInto(snapshot)
                merger(collector, snapshot)
            }
        }
    }
}
