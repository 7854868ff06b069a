package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Names that the flow files of the search and sync steps (ProfileSyncFlows.kt, ContentSyncCoroutine.kt...)
// read over classes still pending; they come in with those classes.

/** The content queries of one value: the profile of one key (ContentSyncCoroutine case 1), which ProfileInstallerResultHandler builds. */
object SingleQueries {
    @JvmStatic
    fun forValue(pubkey: String): ContentQuery = ProfileInstallerResultHandler.createFromString(pubkey)
}

/**
 * The stacks query's mapper (ProfileSyncFlows mode 3, over the transaction the request hands it, or the store the search hands it): the
 * stored stacks of [authors], newest first, at most [limit] (the request's page value, which ProjectedFlow 0 reads).
 */
class LimitPolicy(@JvmField val authors: List<*>, @JvmField val limit: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(db: Any?, account: Any?): Any? =
        CatalogStore.stacksOf(if (db is CatalogStore) db.connection else (db as Database).connection, authors, limit)
}

/** The stack search's mapper (ProfileSyncFlows mode 5): MultiLambda kind 22 (the stacks of the authors shown, ranked by how well they match the text, best 8). */
typealias EventMatcher = MultiLambda

/**
 * A content query under query options: their relays (the client's default relays when none are given),
 * gated by the traffic flag, with no cache expiry; its mapper (the feed's PageLimit) reads the store, as search hands it.
 */
fun CatalogClient.subscribe(query: ContentQuery, options: QueryOptions): Flow<Any?> =
    search(query, RelayQueryConfig((options.relays as Set<*>?) ?: defaultRelays, QueryPolicy(), null, false, null))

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

/** The keys a content query (side 1) is about: its authors, then the keys it is tagged with. */
@Suppress("UNCHECKED_CAST")
val ContentQuery.primaryKeys: List<String> get() = cache as List<String>
@Suppress("UNCHECKED_CAST")
val ContentQuery.secondaryKeys: List<String> get() = match as List<String>

/** The flow of a content query under query options (FlowPipelineContinuation's startFlow). */
fun CatalogClient.startFlow(query: ContentQuery, options: QueryOptions): Flow<Any?> = subscribe(query, options)

/** The client's relay side while relays are on. */
class ClientRelays(@JvmField val pool: RelayPool)

/** The pool's relay state that the relay-list pipeline combines (relayListPipeline has no caller, and no file shows the state). */
val RelayPool.relayState: Flow<Any?> get() = throw IllegalStateException("RelayPool.relayState: relayListPipeline has no caller")

/**
 * The relay-list pipeline's combine step (profiles, relay state, relay reports, requested authors); no file shows it, and
 * relayListPipeline has no caller. Relay reports (30166) can't be had either: the monitors' keys (CatalogDefaults.blankRelays,
 * IoliteConfig.relayMonitors) are lost strings, so EntryWriter keeps no report and the requester asks for author "".
 */
@Suppress("UNUSED_PARAMETER")
fun RelayReportCombiner(client: CatalogClient, authors: List<*>, query: QueryOptions, holder: ContentQuery, completion: Any?): suspend (Any?, Any?, Any?, Set<String>) -> Any? =
    throw IllegalStateException("RelayReportCombiner: relayListPipeline has no caller")

/** The relay-list pipeline's result while traffic is off; no file shows it. */
@Suppress("UNUSED_PARAMETER")
fun QueryResultFlow(relayState: Flow<Any?>, holder: ContentQuery, query: QueryOptions, client: CatalogClient): Flow<Any?> =
    throw IllegalStateException("QueryResultFlow of the relay-list pipeline: relayListPipeline has no caller")

/** What FlowOperator kind 5 hands its mapper; nothing builds that kind and no file shows the value. */
val CatalogClient.current: Any? get() = throw IllegalStateException("CatalogClient.current: only FlowOperator kind 5 reads it, and nothing builds that kind")

// ContentSyncCoroutine's parts. The package screen builds cases 1-3 (ScreenFlows.kt); nothing builds cases 0 and
// 4-7, and no file shows the bodies or states below that only they read.

@Suppress("UNUSED_PARAMETER")
fun ContentSyncSource(request: AppRelease, context: AppContext, completion: Continuation?, kind: Int): suspend FlowCollector<Any?>.() -> kotlin.Unit =
    { throw IllegalStateException("ContentSyncSource: only ContentSyncCoroutine cases 0 and 4-7 read it, and nothing builds them") }

/** The zaps query's mapper (case 2) over the addresses zapped: the newest stored zaps of the first one's app, at most [limit]. */
@Suppress("UNUSED_PARAMETER")
fun ContentQuery(addresses: List<*>, limit: Int, kind: Int): Function2<Any?, Any?, Any?> =
    Function2<Any?, Any?, Any?> { db, _ -> QueryLambda(limit, (addresses.first() as StringPair2).identifier, 0).invoke((db as Database).connection) }

@Suppress("UNUSED_PARAMETER")
fun Transformer(kind: Int, completion: Continuation?, client: CatalogClient): TriFunction<Any?, Any?, Any?, Any?> =
    TriFunction<Any?, Any?, Any?, Any?> { _, _, _ -> throw IllegalStateException("ContentSyncCoroutine's Transformer: only ContentSyncCoroutine cases 0 and 4-7 read it, and nothing builds them") }

@Suppress("UNUSED_PARAMETER")
fun SaveAction(pubkey: String, completion: Continuation?): FrameInvoker =
    FrameInvoker { _, _, _, _, _ -> throw IllegalStateException("ContentSyncCoroutine's SaveAction: only ContentSyncCoroutine cases 0 and 4-7 read it, and nothing builds them") }

val AppContext.signerState: Flow<Any?> get() = throw IllegalStateException("AppContext.signerState: only ContentSyncCoroutine cases 0 and 4-7 read it, and nothing builds them")
val AppContext.provider: java.util.function.Supplier<SignerAccountStore> get() = java.util.function.Supplier { throw IllegalStateException("AppContext.provider: only ContentSyncCoroutine cases 0 and 4-7 read it, and nothing builds them") }
val AppContext.local: Flow<Any?> get() = throw IllegalStateException("AppContext.local: only ContentSyncCoroutine cases 0 and 4-7 read it, and nothing builds them")
val AppContext.remote: Flow<Any?> get() = throw IllegalStateException("AppContext.remote: only ContentSyncCoroutine cases 0 and 4-7 read it, and nothing builds them")
val AppContext.saved: Flow<Any?> get() = throw IllegalStateException("AppContext.saved: only ContentSyncCoroutine cases 0 and 4-7 read it, and nothing builds them")
val AppContext.localState: Flow<Any?> get() = throw IllegalStateException("AppContext.localState: only ContentSyncCoroutine cases 0 and 4-7 read it, and nothing builds them")

// TaggedCollector's kinds 1 and 6-9: nothing builds those kinds, and no file shows these classes' bodies.

class ProfileEvent

class ProfileEvents {
    @Suppress("UNUSED_PARAMETER")
    fun post(event: ProfileEvent): kotlin.Unit = throw IllegalStateException("ProfileEvents.post: only TaggedCollector kinds 1 and 6-9 call it, and nothing builds them")
}

val AppContext.events: ProfileEvents get() = ProfileEvents()

fun ListState.onHomeSelected(): kotlin.Unit = throw IllegalStateException("onHomeSelected: only TaggedCollector kinds 1 and 6-9 call it, and nothing builds them")

val PairHolder.first: Any? get() = throw IllegalStateException("PairHolder.first: only TaggedCollector kinds 1 and 6-9 call it, and nothing builds them")
val PairHolder.second: Any? get() = throw IllegalStateException("PairHolder.second: only TaggedCollector kinds 1 and 6-9 call it, and nothing builds them")

class PostsController {
    @Suppress("UNUSED_PARAMETER")
    fun setRange(start: Any?, end: Any?): kotlin.Unit = throw IllegalStateException("PostsController.setRange: only TaggedCollector kinds 1 and 6-9 call it, and nothing builds them")
}

class SettingsHolder(@JvmField val progress: kotlinx.coroutines.flow.MutableStateFlow<Float>)

fun kotlinx.coroutines.flow.MutableStateFlow<Float>.update(value: Float) {
    this.value = value
}

class ProfileRepository {
    fun refresh(): kotlin.Unit = throw IllegalStateException("ProfileRepository.refresh: only TaggedCollector kinds 1 and 6-9 call it, and nothing builds them")
}
