package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

// Names that SearchViewModel.kt gives classes that are still pending (the catalog client, the Java
// state builders); they come in with those classes.

/** The search screen's repository is the catalog client (StateLambda kind 11 passes it). */
typealias SearchRepository = CatalogClient

/**
 * The search's request (filters, kinds, authors, tagged, extra, mapper) is the content query, as
 * SourceLabel hands it to CatalogClient.request.
 */
typealias SearchRequest = ContentQuery

/**
 * The app-set search's mapper (limit, cursor) is QueryEmitter kind 4: the stored stacks with apps,
 * newest first, older than the cursor and not the account's own, up to the limit.
 */
typealias PageConfig = QueryEmitter

/** A Java suspend lambda of five values (SixArgFunction) as the block that combine takes. */
@Suppress("UNCHECKED_CAST")
fun <R> combineStep(step: SixArgFunction): suspend (Any?, Any?, Any?, Any?, Any?) -> R = { a, b, c, d, e ->
    suspendCoroutineUninterceptedOrReturn<Any?> { step.invoke(a, b, c, d, e, Continuation.of(it)) } as R
}

/**
 * The search state built from the header and sections pair, the stacks page, the profiles and
 * activity pair, the activity filter and the catalog keys (UpdateStateContinuation kind 2, whose
 * body does not suspend: it runs without a continuation, which its invoke casts to another frame class).
 */
@Suppress("UNUSED_PARAMETER")
fun UiStateCombiner(kind: Int, completion: Continuation?): suspend (Any?, Any?, Any?, Any?, Any?) -> SearchUiState =
    { a, b, c, d, e -> UpdateStateContinuation(kind, null).invoke(a, b, c, d, e, null) as SearchUiState }

/** The activity page merged from the loaded page, the page size and the new records (PageLoader kind 0). */
fun SectionCombiner(kind: Int, completion: Continuation?): suspend (Any?, Any?, Any?, Any?, Any?) -> Any? =
    combineStep(PageLoader(kind, completion))

/** The query's bytes from the view model's encoder (StringEncoder.encode, StateLambda kind 11's function). */
class ViewModelTask(
    private val viewModel: SearchViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? =
        (viewModel.scope as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(query)
}

/**
 * A step of the search pipeline that transformLatest runs for each value: ProfileSyncFlows' mode of
 * the same number (1 activity releases, 2 app search, 3 stacks of the catalog keys, 4 their apps,
 * 5 stack and profile search, 6 and 7 the feed, 8 and 10 the feed and its stacks when all events show,
 * 9 the stacks the feed names), over this view model.
 */
@Suppress("UNUSED_PARAMETER")
fun SearchStep(completion: Continuation?, owner: SearchViewModel, kind: Int): suspend (FlowCollector<Any?>, Any?) -> kotlin.Unit =
    ProfileSyncFlows(owner, kind)


/** The search steps' store is the view model's repository; the feed and its stacks summary are its item and detail flows. */
val SearchViewModel.store: CatalogClient get() = repository
val SearchViewModel.feedFlow: Flow<Any?> get() = itemsFlow
val SearchViewModel.summaryFlow: Flow<Any?> get() = detailFlow

/**
 * The app search (ProfileSyncFlows mode 2): the stored apps that match [text] and have every fact the
 * [search] asks for, ranked by the store, with those facts in their declaration order.
 */
@Suppress("UNUSED_PARAMETER")
fun SearchBlock(text: String, source: SearchViewModel, search: SearchQuery, completion: Any?): suspend FlowCollector<Any?>.() -> kotlin.Unit = {
    val facts = ServiceType.ALL.filter { it in search.facts }
    val filter = AppFilter(null, null, text, null, factBits(facts), 0, null, 0, null, null, 2443)
    emitAll(source.store.observe(filter).map { SearchResults(it as List<*>, facts) })
}

/** The apps' fact bits of [facts], as the app sync sends them (Email 1, Google services 4; Firebase has none). */
fun factBits(facts: List<ServiceType>): Int = facts.fold(0) { bits, fact ->
    bits or when (fact) {
        ServiceType.Email -> 1
        ServiceType.Firebase -> 0
        ServiceType.GoogleServices -> 4
    }
}

/**
 * A repository step of the search pipeline: the profiles (by pubkey) of the keys it is given (kind 1,
 * a set) or of the stacks' and activity's authors (kind 2, the stacks page and the activity page).
 */
class RepositoryStep(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @JvmField val repository: CatalogClient,
) : suspend (FlowCollector<Any?>, Any?) -> kotlin.Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val keys = if (kind == 1) value as Set<*> else profileKeys(value)
        collector.emitAll(SourceLabel.catalogsFlowForSet(repository, keys) as Flow<Any?>)
    }
}

/** Loads the profiles of the submitted search's result authors from the repository. */
object ResultLoader {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    fun load(submitted: Flow<Any?>, repository: CatalogClient): Flow<Any?> =
        submitted.transformLatest { emitAll(SourceLabel.catalogsFlowForSet(repository, it as Set<*>) as Flow<Any?>) }
}


/** The catalog client's flows that the search view model reads: every stored catalog. */
fun CatalogClient.observe(): Flow<Any?> = observeAllCatalogs()

/** The stored apps (AppFilter's app ids and row limit), newest first. */
fun CatalogClient.query(options: QueryOptions): Flow<Any?> =
    observe(AppFilter(options.ids, null, null, null, 0, 0, null, 0, null, options.limit, 2494))

/**
 * The content query's results (CatalogClient.request, PageLists) sent with the relay config [option]; its
 * mapper (QueryEmitter kind 4, ThreadCursor) reads the client's store, with no signed-in account.
 */
@Suppress("UNCHECKED_CAST")
fun CatalogClient.search(request: SearchRequest, option: Any?): Flow<Any?> {
    val mapper = request.order as Function2<Any?, Any?, Any?>
    val query = ContentQuery(request.it as List<*>, request.valid as Set<*>, request.cache as List<*>, request.match as List<*>,
        request.item, Function2<Any?, Any?, Any?> { _, _ -> mapper.invoke(store, null) })
    return observeRequest(query, option as RelayRequest)
}

/** The fixed parts of the search's app-set request. */
object SearchDefaults {
    /** The platform ("f") tag values of the app sets: the device's Android ABIs. */
    @Suppress("UNCHECKED_CAST")
    val fieldValues: List<String> get() = CatalogDefaults.androidAppIds as List<String>

    /** The relays the app-set request goes to: the stacks relays, as the stacks tab asks them. */
    val option: Any? get() = RelayConfig.STACKS
}

/** The profile screen's feed is its view model: the profile's pubkey over the catalog client. */
typealias ProfileFeed = ProfileViewModel

val ProfileViewModel.client: CatalogClient get() = repository as CatalogClient

/**
 * The activity query's mapper (the store and the account, as the request hands them): the stored
 * comments and zaps of [pubkey], [limit] of each, as one ActivityRecord (QueryEmitter's last kind).
 */
fun ProfileViewModel.selectRelays(store: Any?, account: Any?, pubkey: String, limit: Int): Any? =
    QueryEmitter(limit, 5, pubkey).invoke(store, account)

/** Keeps a page of the profile's activity in its state: loaded, and more to load while a kind filled its [limit]. */
fun ProfileViewModel.onActivityLoaded(result: List<*>, limit: Int) {
    val state = uiState.value as ProfileUiState
    uiState.setValue(state.withActivity(result, false, result.size >= limit))
}

/** The state with [activity] and its loading flags. */
fun ProfileUiState.withActivity(activity: List<*>, loading: Boolean, canLoadMore: Boolean): ProfileUiState =
    ProfileUiState(pubkey, profile, apps, stacks, stackApps, error, activity, loading, canLoadMore, mentions, trust)

/** The stats (downloads, zaps...) of apps by id, as the store updates them; no file holds the query. */
object AppStatsQueries {
    fun observe(client: CatalogClient, ids: Set<String>): Flow<Map<*, *>> =
        kotlinx.coroutines.flow.flow { throw IllegalStateException("AppStatsQueries.observe is reached by no file: nothing builds SearchSuspendLambda") }
}

/** The activity query's content query (filters, kinds, authors, tagged, tracker, relay mapper). */
fun RelayRequest(
    filters: List<Any?>,
    kinds: Set<Any?>,
    authors: List<Any?>,
    tagged: List<Any?>,
    tracker: Any?,
    mapper: (Any?, Any?) -> Any?,
): ContentQuery = ContentQuery(filters, kinds, authors, tagged, tracker, Function2<Any?, Any?, Any?> { a, b -> mapper(a, b) })

/** What an activity request tracks; no file reads it. */
class RequestTracker

/** The query options the profile's activity query is sent with: the feed's defaults (the client's default relays). */
object EventParsers {
    @JvmField val default: Any? = DefaultOptions.standard
}

/** The content query's results (its mapper's ActivityRecord) as activity lines, newest first (CatalogClient.subscribe with [options]). */
fun CatalogClient.query(query: ContentQuery, options: Any?): Flow<List<*>> =
    subscribe(query, options as QueryOptions).map { page ->
        activityEntries((page as PageList).value as? ActivityRecord ?: PageItems()).sortedByDescending { it.createdAt } }
