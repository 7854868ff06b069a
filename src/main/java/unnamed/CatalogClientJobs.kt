package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

// The catalog client's relay jobs that CatalogClient.kt names and no file holds.

/** Where a relay subscription's events go: kind 0 into the client's write buffer. */
class EventSink(private val client: CatalogClient, @Suppress("unused") private val kind: Int) : (Entry) -> kotlin.Unit {
    override fun invoke(event: Entry) = client.enqueuePending(event)
}

/**
 * The client's watchers: kind 0 hands each value of the traffic flag to the relay pool
 * (setTrafficEnabled); kind 1 asks the relay monitors for reports on the relays in the client's
 * requested set (eventsFlow) whenever it changes.
 */
@Suppress("UNUSED_PARAMETER")
fun ClientWatchTask(kind: Int, completion: Any?, client: CatalogClient): suspend CoroutineScope.() -> kotlin.Unit = {
    if (kind == 0) {
        client.trafficState.enabled.collect { client.setTrafficEnabled(it) }
    } else {
        val requester = RelayReportRequester(client)
        client.eventsFlow.collect { requester.p(it, null) }
    }
}

/**
 * A relay query (RelayRequest, ContentQuery's filters form: filters, tables, authors, tagged, first
 * value, mapper) as a flow of PageLists: the mapper's result over the store now and after each change of the
 * query's tables; meanwhile the filters go once to the config's relays, whose events the client stores.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun RequestProducer(client: CatalogClient, config: RelayRequest, query: BundleFetcher, completion: Any?, kind: Int): suspend ProducerScope<Any?>.() -> kotlin.Unit = {
    val filters = query.it as List<RelayFilter>
    val tables = query.valid as Set<ContentType>
    val mapper = query.order as Function2<Any?, Any?, Any?>
    val relays = config.relays as Set<RelayUrl>
    val store = client.store
    val relayed = relays.isNotEmpty() && filters.isNotEmpty() && client.connection != null
    // Loading until the relays have answered (or timed out); each value is the mapper's result as a PageList.
    val complete = MutableStateFlow(!relayed)
    launch {
        combine(store.observe(tables), complete) { _, done -> done }.collect { done ->
            send(PageList(store.transaction(Function1<Database, Any?> { db -> mapper.invoke(db, client.identity) }), !done, done, emptyMap()))
        }
    }
    if (relayed) {
        // The request map is keyed by relay, as the Java callers build it.
        val requests = LinkedHashMap<RelayUrl, Any?>()
        for (relay in relays) requests[relay] = filters
        client.startSubscription("q", requests as LinkedHashMap<String, Any?>, client.config.queryTimeout,
            Function1<Any?, Any?> { client.flushPendingEvents(); complete.value = true })
    }
    awaitClose {}
}

/**
 * transformLatest's block over the traffic flag: while traffic is on the query reaches its relays,
 * while it is off only the store answers (the same query with no relays).
 */
@Suppress("UNUSED_PARAMETER")
fun GatedRequest(
    completion: Any?,
    client: CatalogClient,
    query: BundleFetcher,
    config: RelayRequest,
    policy: Any?,
    kind: Int,
): suspend FlowCollector<Any?>.(Boolean) -> kotlin.Unit = { enabled ->
    val effective = if (enabled) config else RelayQueryConfig(emptySet<RelayUrl>(), config.policy, config.cacheTtl, config.localAndRemote, config.resultFactory)
    emitAll(client.observeRequestNow(query, effective))
}
