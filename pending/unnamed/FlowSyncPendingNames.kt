package unnamed

import kotlinx.coroutines.flow.Flow

// Names that the flow files of the search and sync steps (ProfileSyncFlows.kt, ContentSyncCoroutine.kt...)
// read over classes still pending; they come in with those classes.

/** The content queries of one value: the profile of one key (ContentSyncCoroutine case 1), which ProfileInstallerResultHandler builds. */
object SingleQueries {
    @JvmStatic
    fun forValue(pubkey: String): ContentQuery = ProfileInstallerResultHandler.createFromString(pubkey)
}

/**
 * The stacks query's mapper (ProfileSyncFlows mode 3, over the transaction the request hands it): the
 * stored stacks of [authors], newest first, at most [limit] (the request's page value, which ProjectedFlow 0 reads).
 */
class LimitPolicy(@JvmField val authors: List<*>, @JvmField val limit: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(db: Any?, account: Any?): Any? = CatalogStore.stacksOf((db as Database).connection, authors, limit)
}

/** The stack search's mapper (ProfileSyncFlows mode 5): MultiLambda kind 22 (the stacks of the authors shown, ranked by how well they match the text, best 8). */
typealias EventMatcher = MultiLambda

/**
 * A content query under query options: their relays (the client's default relays when none are given),
 * gated by the traffic flag, with no cache expiry.
 */
fun CatalogClient.subscribe(query: ContentQuery, options: QueryOptions): Flow<Any?> =
    request(query, RelayQueryConfig((options.relays as Set<*>?) ?: defaultRelays, QueryPolicy(), null, false, null))

/** The feed's page value (ProfileSyncFlows modes 6 and 7): the comments and zaps that PageLimit reads; none (`PageItems()`) before the store answers. */
typealias PageItems = ActivityRecord

object ListSupport {
    /** The ids of the apps that the feed's comments and zaps are about, once each. */
    @JvmStatic
    fun collectionOf(items: ActivityRecord): Set<String> {
        val ids = LinkedHashSet<String>()
        items.comments.forEach { (it as CommentEntry).appId?.let(ids::add) }
        items.zaps.forEach { (it as ZapEntry).appId?.let(ids::add) }
        return ids
    }
}

/** A relay subscription of filters by relay under a sub-id [prefix] (CatalogClient.startSubscription); [done] runs when it ends. */
@Suppress("UNCHECKED_CAST")
fun CatalogClient.subscribe(prefix: String, requests: Map<*, *>, timeout: kotlin.time.Duration, done: Function1<*, *>) =
    startSubscription(prefix, LinkedHashMap(requests) as LinkedHashMap<String, Any?>, timeout, done)
