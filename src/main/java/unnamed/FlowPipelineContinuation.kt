/*
 * Three coroutine pipelines that feed flow collectors. samplePipeline races source values against
 * a ticker in a select loop, and both select clauses share one reference that holds the latest
 * value and ends the loop once it is set to DONE. flowPipeline rewrites the query's relays when it
 * is disabled, then emits the client's flow. relayListPipeline, when enabled, claims authors with
 * stale relay lists in the client's requested set, fetches those lists, and emits a deduplicated
 * combination of store and relay state.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.selects.select
import unnamed.ContentQuery as TaggedHolder
import unnamed.RelayUrl as Relay
import unnamed.relayListCacheTime as refreshInterval

internal suspend fun CoroutineScope.samplePipeline(
    source: SampleSource,
    downstream: FlowCollector<Any?>
) {
    val values = produce(capacity = -1, block = SampleStepLambda(2, null, source))
    val lastValue = Ref.ObjectRef<Any?>()
    // Capacity 0 makes the ticker a rendezvous channel, so it hands over a tick only when the
    // select is ready to take one.
    val ticker = produce(capacity = 0, block = TickLambda(2, null, 5))
    // Runs until the value handler marks the source as finished.
    while (lastValue.element !== FlowSentinels.DONE) {
        select<Unit> {
            // onReceiveCatching also fires once the values channel closes, so its handler sees the
            // end of the source as well as each value.
            values.onReceiveCatching(ValueReceivedLambda(lastValue, ticker, null, 4))
            ticker.onReceive(SampleStepLambda(lastValue, downstream, null, 1))
        }
    }
}

internal suspend fun FlowCollector<Any?>.flowPipeline(
    client: CatalogClient,
    holder: TaggedHolder,
    query: QueryOptions,
    filterState: RelaySelection,
    enabled: Boolean
) {
    var options = query
    // Only a disabled call changes the options: KeepRelays leaves them as they are, ResetRelays
    // starts from defaults, and SelectedRelays keeps filter, window and timeout but takes the
    // selection's relays.
    if (!enabled) {
        when (filterState) {
            KeepRelays -> {}
            ResetRelays -> options = QueryOptions()
            is SelectedRelays -> options = QueryOptions(
                options.filter,
                options.window,
                filterState.relays,
                options.timeout,
                false,
                KeepRelays
            )
        }
    }
    emitAll(client.startFlow(holder, options))
}

internal suspend fun FlowCollector<Any?>.relayListPipeline(
    client: CatalogClient,
    holder: TaggedHolder,
    query: QueryOptions,
    pool: RelayPool,
    enabled: Boolean
) {
    val relayState = pool.relayState
    val flow = if (enabled) {
        val requested = client.requestedRelayLists
        val store = client.store
        val authors = (holder.primaryKeys + holder.secondaryKeys).distinct()
        val relays = query.relays
        val settings = client.settings
        val connection = client.connection
        if (connection != null) {
            val now = client.clock()
            // Authors whose relay list was never fetched or is older than the refresh interval.
            val stale = authors.filter { author ->
                val lastFetched = store.read(StoreReadLambda("nip65:" + author, 15)) as Long?
                lastFetched == null || now - lastFetched >= TimeSpan.toLong(settings.refreshInterval)
            }
            val pending = Ref.ObjectRef<List<String>>()
            pending.element = emptyList()
            // update can rerun its lambda when another writer wins the race, so pending ends up as
            // the fresh list from the attempt that was stored, and this call fetches only the
            // authors it added.
            requested.update { current ->
                val fresh = stale.filter { !current.contains(it) }
                pending.element = fresh
                current + fresh
            }
            if (pending.element.isNotEmpty()) {
                val configured = settings.indexRelays
                val relaySet = (if (configured.isEmpty()) relays else configured) as Set<Relay>
                val healthy = relaySet.filter { connection.pool.failureCount(it.url) == 0L }
                // Relays with no recorded failures are preferred; if every relay has failed, the
                // whole set is used.
                val targets = if (healthy.isEmpty()) relaySet.toList() else healthy
                // Example: 1200 pending authors become three filters of 500, 500 and 200 authors,
                // and each filter is sent to every target.
                val filters = pending.element.chunked(500).map { chunk ->
                    RelayFilter(authors = chunk, kinds = listOf(10002))
                }
                client.subscribe(
                    "m",
                    targets.associateWith { filters },
                    settings.fetchOptions,
                    RelayFetchLambda(pending, client, 21)
                )
            }
        }
        // A change in any of the four sources recomputes the report, and equal consecutive results
        // are dropped.
        combine(
            store.observe(StoreQueries.byKind(DataKind.Profiles)),
            relayState,
            store.observe(StoreQueries.byKind(DataKind.RelayReports)),
            requested,
            RelayReportCombiner(client, authors, query, holder, null)
        ).distinctUntilChanged()
    } else {
        QueryResultFlow(relayState, holder, query, client).distinctUntilChanged()
    }
    emitAll(flow)
}
