package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Names of the catalog store side of CatalogClient.kt whose bodies are in still-pending first-commit
// files (NavigationKt, ContentQuery, TaskRunner, MultiTaskLambda, PollingLambda); they come in with those files.

/** The bundle reader (ContentQuery's side 4) and the relay subscription listeners of its sides 6 to 8. */
typealias BundleFetcher = ContentQuery

/** The store a bundle is imported into. */
val ContentQuery.store: Any? get() = it

/** The folder of the catalogs' asset files. */
val ContentQuery.assetDir: Any? get() = valid

/** Reads a catalog bundle and checks its members against its index. */
fun ContentQuery.read(source: BundleSource, pubkey: String?, epoch: Long, warnings: ArrayList<Any>): ParsedCatalog =
    parseCatalog(source, pubkey, epoch, warnings)

/** The stored created_at of the replaceable event kind/d of pubkey (TaskRunner kind 1). */
fun LatestEventQuery(kind: Int, dTag: String, pubkey: String): Function1<Any?, Any?> =
    TaskRunner(kind, dTag, pubkey, 1)

/**
 * Seeds the store with catalog [key] served by [endpoint] when it holds neither a catalog index nor a
 * catalog (MultiTaskLambda kind 3); the seeded row, or null when nothing was seeded.
 */
fun CatalogStore.saveCatalog(key: String, endpoint: String): CatalogInfo? {
    val seeded = ObjectRef()
    transaction(MultiTaskLambda(this, key, endpoint, seeded, 3))
    return seeded.value as CatalogInfo?
}

/** Deletes catalog [id] and closes the gap in the list positions; false when there is no such row. */
fun Database.removeCatalog(id: Long): Boolean {
    val row = NavigationKt.loadCatalogs(connection).firstOrNull { (it as CatalogInfo).id == id } ?: return false
    NavigationKt.deleteCatalog(this, row as CatalogInfo)
    return true
}

/** The client's polling loops (PollingLambda kinds 0 to 2) as launch blocks. */
fun ClientSyncTask(kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, client: CatalogClient): suspend CoroutineScope.() -> kotlin.Unit =
    { PollingLambda(kind, client)(this) }

/** Maps each change of the store's observed tables to [mapper] applied to the client's store. */
class CatalogFlow(
    private val source: Flow<*>,
    private val mapper: Function1<*, *>,
    private val client: CatalogClient,
    @Suppress("unused") private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val map = mapper as Function1<Any?, Any?>
        source.collect { collector.emit(map.invoke(client.store)) }
    }
}

/**
 * Sets the relays that serve catalog [id]: its endpoints, and its relay_url from them as the catalog upsert
 * picks it (NavigationKt.pickRelayUrl; the stored one stays when none is picked).
 */
object RelayPublisher {
    @JvmStatic
    fun publish(db: Database, id: Long, relays: List<*>) {
        db.connection.prepare("UPDATE catalogs SET endpoints = ?, relay_url = COALESCE(?, relay_url) WHERE id = ?").use { statement ->
            statement.bindText(1, NavigationKt.toJsonString(relays))
            SharedHelpers.bindNullableText(statement, 2, NavigationKt.pickRelayUrl(relays))
            statement.bindLong(id, 3)
            statement.step()
        }
        db.changedTables.add(ContentType.Catalogs)
    }
}

/** The transaction that gives catalog [id] the relays a lookup found. */
fun SetCatalogRelays(@Suppress("UNUSED_PARAMETER") store: CatalogStore, id: Long, relays: List<RelayUrl>): Function1<Database, Any?> =
    Function1 { db -> RelayPublisher.publish(db, id, relays) }

/**
 * Writes a batch of received events in one transaction, each stored the way the client stores an event it
 * publishes (EntryWriter.store with the client's publisher, then refresh), but not queued for the relays.
 */
fun CatalogStore.insertEvents(events: List<Entry>, publisher: l04) {
    transaction(Function1<Database, Any?> { db ->
        for (event in events) {
            EntryWriter.store(db, event, publisher)
            EntryWriter.refresh(db, event)
        }
    })
}

/** The stored catalog whose manifest key is [key] (NavigationKt.findCatalogByPubkey; kind 17), or null. */
@Suppress("UNUSED_PARAMETER")
fun CatalogKeyLookup(key: String, kind: Int): Function1<SqlConnection, CatalogInfo?> =
    Function1 { connection -> NavigationKt.findCatalogByPubkey(connection, key) }

/** Reads who signed a catalog bundle: its manifest's key (the bundle reader's readFileName), or null. */
class BundleSignatures(private val reader: BundleFetcher) {
    fun signerOf(source: Source2): String? = reader.readFileName(source)
}

/** The import's log (the bundle reader's listener), which the catalog save hands to its listing sink. */
val ContentQuery.signer: CatalogLog get() = item as CatalogLog

/** The time the import runs at. */
val ContentQuery.clock: Clock get() = Clock { System.currentTimeMillis() }

/** The package screen's catalog client: ServiceFactory hands the application's (getIolite) in as its repository. */
val AppContext.catalog: CatalogClient get() = repository as CatalogClient

/** The flow of a content query under a relay config (CatalogClient.request). */
fun CatalogClient.catalogFlowFor(query: BundleFetcher, config: RelayRequest): Flow<Any?> = request(query, config)

/** A content query (parts, types, ids, tagged, extra, mapper): ContentQuery side 1. */
typealias SyncRequest = ContentQuery
