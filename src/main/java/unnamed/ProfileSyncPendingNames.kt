package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

// The names ProfileSyncFlows.kt (the search view model's steps) reads.

/** The stacks the search shows hold their apps' references: the app ids. */
typealias ReferenceHolder = StackRecord

@Suppress("UNCHECKED_CAST")
fun StackRecord.references(): List<String> = getAppIds() as List<String>

/** The stored apps of the given ids by app id (the repository's query), as a loaded value (stage 20's ChannelState). */
object StoreQueries {
    fun observeIds(store: CatalogClient, ids: Collection<*>): Flow<Any?> =
        store.query(QueryOptions(ids = ids)).map { PageList(6, (it as List<AppRelease>).associateBy { app -> app.appId }) }
}

/** [upstream] through StageContinuation's [stage] (13 the releases newest first, 20 the channel's items). */
fun FlowStage(upstream: Flow<Any?>, stage: Int): Flow<Any?> = flow {
    val next = StageContinuation(this, stage)
    upstream.collect { next.emit(it) }
}

/** The two latest values as a Kotlin pair. */
object PairCombiner {
    val shared: suspend (Any?, Any?) -> Any? = { a, b -> kotlin.Pair(a, b) }
}

/** The feed's content query (filters, kinds, authors, tagged, extra, mapper): ContentQuery side 1. */
typealias FeedQuery = ContentQuery

/** A content query under a relay config (CatalogClient.request). */
fun CatalogClient.subscribe(query: ContentQuery, config: RelayRequest): Flow<Any?> = request(query, config)

/** The stored apps by app id, as observeIds emits them. */
@Suppress("UNCHECKED_CAST")
private fun appsById(apps: Any?): Map<String, AppRelease> = (apps as PageList).items as Map<String, AppRelease>

/** The stack and profile search's state (mode 0): the [stacks], their stored apps by id from [apps], the [profiles]. */
@Suppress("UNUSED_PARAMETER")
fun CombinedFlow(apps: Flow<Any?>, stacks: List<*>, profiles: List<*>, kind: Int): Flow<Any?> =
    apps.map { SearchState(stacks, appsById(it), profiles) }

/** The feed's stacks (mode 9) with their stored apps by id from [apps], as the Java pair PageLoader reads. */
@Suppress("UNUSED_PARAMETER")
fun ReferenceFlow(apps: Flow<Any?>, stacks: List<*>, kind: Int): Flow<Any?> =
    apps.map { unnamed.Pair(stacks, appsById(it)) }

/** [upstream] after what [seed] emits first. */
fun SeededFlow(upstream: Flow<Any?>, seed: suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> kotlin.Unit): Flow<Any?> =
    kotlinx.coroutines.flow.flow {
        seed(this)
        emitAll(upstream)
    }

/** The feed query's mapper: the store's newest app comments and zaps, [limit] of each (RecentEventsQuery 1 and 0). */
class PageLimit(@JvmField val limit: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(store: Any?, account: Any?): Any? {
        // RequestProducer hands its mapper the transaction's Database; a CatalogStore reads the same way.
        val read: (Function1<in SqlConnection, *>) -> Any? = if (store is Database) { q -> store.execute(q) } else { q -> (store as CatalogStore).read(q) }
        return ActivityRecord(read(RecentEventsQuery(limit, 1)) as List<*>, read(RecentEventsQuery(limit, 0)) as List<*>)
    }
}

/**
 * The feed's state (mode 7): the fetched [page] of comments and zaps as the feed's entries (PageLoader kind 0 merges
 * them with the stacks and releases), more to load while it holds more than the [shown] count, and the stored apps
 * it names by id from [apps].
 */
/** The comments and zaps of [items] as activity lines (the feed's and the profile's). */
fun activityEntries(items: ActivityRecord): List<ActivityEntry> =
    items.comments.map { val c = it as CommentEntry; ActivityEntry(c.eventId, c.pubkey, c.createdAt, null, c.content, c.appId) } +
        items.zaps.map { val z = it as ZapEntry; ActivityEntry(z.eventId, z.senderPubkey, z.createdAt, z.amountSats, z.note, z.appId) }

@Suppress("UNUSED_PARAMETER")
fun PagingFlow(apps: Flow<Any?>, items: ActivityRecord, shown: Int, page: PageList, max: Int): Flow<Any?> {
    val feed = PageList(activityEntries(items), page.loading, page.complete, page.relayResults)
    return apps.map { FeedState(feed, items.comments.size + items.zaps.size > shown, appsById(it)) }
}
