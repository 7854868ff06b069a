package unnamed

// Names of FlowPipelineContinuation's relay-list pipeline on the catalog client (pending with it).

/** The authors whose relay lists are being fetched: the lookups RelayFetchLambda (MultiLambda kind 21) clears. */
@Suppress("UNCHECKED_CAST")
val CatalogClient.requestedRelayLists: kotlinx.coroutines.flow.MutableStateFlow<Set<String>>
    get() = pendingRelayLookups as kotlinx.coroutines.flow.MutableStateFlow<Set<String>>

/** The relay-list fetch's completion: MultiLambda kind 21 (captures the authors asked for and the client; marks their "nip65:" keys refreshed). */
typealias RelayFetchLambda = MultiLambda

/** The kinds of stored rows the pipeline observes: the store's change-announced tables (CatalogStore.observe). */
typealias DataKind = ContentType

/** The store query observing one kind of rows (CatalogStore.observe takes the set of kinds). */
fun StoreQueries.byKind(kind: ContentType): Set<ContentType> = setOf(kind)
