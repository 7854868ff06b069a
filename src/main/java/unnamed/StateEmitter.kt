/*
 * Collects a stream of booleans and, for each one, emits a QueryResult that pairs a relay list
 * with the current query status. A shared flag turns true on the first true value and picks the
 * request's mapped relays over its fallback from then on.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class StateEmitter(
    private val client: RelayClient,
    private val flagHolder: Ref.BooleanRef,
    private val baseFlow: StateFlow<QueryStatus>,
    private val requestPart: RelayRequest,
    private val collector: ResultCollector
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Once the client is closed, values are dropped without emitting.
        if (client.closed.get()) return

        // Once set, the flag stays set for all later emissions.
        if (value) {
            flagHolder.element = true
        }

        val status = baseFlow.value

        // For example, values true then false both map relays, because the flag set by the first
        // value is never reset.
        val relays = if (flagHolder.element) {
            requestPart.mapper(client.identity, client.defaultRelays)
        } else {
            requestPart.fallback
        }

        collector.callback.emit(
            QueryResult(relays, status.first, status.second)
        )
    }
}
