package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The names SyncSource.kt's content queries read; its holders have no callers yet.

/** A list's catalog lookup: the repository it observes and the local flow its entries merge with. */
class CatalogWatcher(@JvmField val repository: CatalogClient, @JvmField val localFlow: Flow<Any?>)

/** A list entry by its author's key. */
class ListEntry(@JvmField val authorKey: String)

/** A thread's comment request: the repository, the thread owner's key and the "A" reference. */
class SearchParams(@JvmField val repository: CatalogClient, @JvmField val ownerKey: String, @JvmField val reference: String)

/** The app-set feed's repository. */
class StackFeedSource(@JvmField val repository: CatalogClient)

/** The app sets' page mapper (limit, cursor) is QueryEmitter kind 4, as the search's PageConfig. */
typealias PageCursor = QueryEmitter

/** The comments query's mapper: the stored comments under [reference], newest first, up to [limit]. */
class ThreadCursor(@JvmField val reference: String, @JvmField val limit: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(store: Any?, account: Any?): Any? = (store as CatalogStore).read(QueryLambda(limit, reference, 1))
}

/** The fixed request parts, the same values as the search view model's (SearchDefaults). */
object Relay {
    val filterTags: List<String> get() = SearchDefaults.fieldValues
    val stacksMode: Any? get() = SearchDefaults.option
    val commentsMode: Any? get() = RelayConfig.COMMENTS
}

/** The content query with the relay mode, as the search view model sends it (CatalogClient.search). */
fun CatalogClient.request(query: ContentQuery, mode: Any?): Flow<Any?> = search(query, mode)

/** The list's entries from its origins, the catalogs found for their authors and the local value; no file shows their shape. */
@Suppress("UNUSED_PARAMETER")
suspend fun FlowCollector<Any?>.emitEntries(origins: List<ListEntry>, attempts: Any?, local: Any?): kotlin.Unit =
    throw IllegalStateException("emitEntries is reached by no file: nothing builds CatalogWatcher")

/** The app-set feed paged by [limit]; no file reads its pages. */
@Suppress("UNUSED_PARAMETER")
fun PagedFlow(feed: Flow<Any?>, limit: Int): Flow<Any?> =
    kotlinx.coroutines.flow.flow { throw IllegalStateException("PagedFlow is reached by no file: nothing builds StackFeedSource") }

/** A content query (parts, types, ids, tagged, extra, mapper) with the empty lists typed. */
fun SyncRequest(filters: List<*>, kinds: Set<*>, ids: List<Any?>, tagged: List<Any?>, extra: List<Any?>, mapper: Function2<*, *, *>): ContentQuery =
    ContentQuery(filters, kinds, ids, tagged, extra, mapper)
