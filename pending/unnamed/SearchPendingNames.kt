package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Names that SearchViewModel.kt gives classes that are still pending (the catalog client, the Java
// state builders); they come in with those classes.

/** The search screen's repository is the catalog client (StateLambda kind 11 passes it). */
typealias SearchRepository = CatalogClient

/**
 * The search's request (filters, kinds, authors, tagged, extra, mapper) is the content query, as
 * SourceLabel hands it to CatalogClient.request.
 */
typealias SearchRequest = ContentQuery

/** A Java suspend lambda of five values (SixArgFunction) as the block that combine takes. */
@Suppress("UNCHECKED_CAST")
fun <R> combineStep(step: SixArgFunction): suspend (Any?, Any?, Any?, Any?, Any?) -> R = { a, b, c, d, e ->
    suspendCoroutineUninterceptedOrReturn<Any?> { step.invoke(a, b, c, d, e, Continuation.of(it)) } as R
}

/**
 * The search state built from the header and sections pair, the stacks page, the profiles and
 * activity pair, the activity filter and the catalog keys (UpdateStateContinuation kind 2).
 */
fun UiStateCombiner(kind: Int, completion: Continuation?): suspend (Any?, Any?, Any?, Any?, Any?) -> SearchUiState =
    combineStep(UpdateStateContinuation(kind, completion as SuspendContinuation?))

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

/** A step of the search pipeline that transformLatest runs for each value; no file holds its bodies. */
class SearchStep(
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @JvmField val owner: SearchViewModel,
    @JvmField val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> kotlin.Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        throw IllegalStateException("SearchStep kind $kind waits for the search view model's steps")
    }
}

/** A repository step of the search pipeline; no file holds its bodies. */
class RepositoryStep(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @JvmField val repository: CatalogClient,
) : suspend (FlowCollector<Any?>, Any?) -> kotlin.Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        throw IllegalStateException("RepositoryStep kind $kind waits for the search view model's steps")
    }
}

/** Loads the search results of the submitted query from the repository. */
object ResultLoader {
    fun load(submitted: Flow<Any?>, repository: CatalogClient): Flow<Any?> =
        waiting("ResultLoader waits for the search view model's result loading")
}

/** A flow that fails with [message] when collected: a query whose body no file holds. */
private fun waiting(message: String): Flow<Any?> = kotlinx.coroutines.flow.flow<Any?> { throw IllegalStateException(message) }

/** The catalog client's flows that the search view model reads. */
fun CatalogClient.observe(): Flow<Any?> = waiting("CatalogClient.observe() waits for the search repository's queries")

fun CatalogClient.query(options: QueryOptions): Flow<Any?> = waiting("CatalogClient.query waits for the search repository's queries")

/** The content query's results (CatalogClient.request) with the search's options. */
fun CatalogClient.search(request: SearchRequest, option: Any?): Flow<Any?> =
    waiting("CatalogClient.search waits for the app-set search's relay options (CatalogClient.request takes them)")

/** The fixed parts of the search's app-set request. */
object SearchDefaults {
    /** The platform ("f") tag values of the app sets: the device's Android ABIs. */
    @Suppress("UNCHECKED_CAST")
    val fieldValues: List<String> get() = CatalogDefaults.androidAppIds as List<String>

    /** How the repository serves the app-set request: no file shows the mode, so search takes none. */
    val option: Any? = null
}

/** The profile screen's feed is its view model: the profile's pubkey over the catalog client. */
typealias ProfileFeed = ProfileViewModel

val ProfileViewModel.client: CatalogClient get() = repository as CatalogClient

/** The relays of the profile's activity query; no file holds the choice. */
fun ProfileViewModel.selectRelays(identity: Any?, relays: Any?, pubkey: String, limit: Int): Any? =
    throw IllegalStateException("ProfileViewModel.selectRelays waits for the profile feed's relay choice")

/** Notes a page of the profile's activity; no file holds what the feed keeps of it. */
fun ProfileViewModel.onActivityLoaded(result: Any?, limit: Int): kotlin.Unit =
    throw IllegalStateException("ProfileViewModel.onActivityLoaded waits for the profile feed's activity state")

/** The stats (downloads, zaps...) of apps by id, as the store updates them; no file holds the query. */
object AppStatsQueries {
    fun observe(client: CatalogClient, ids: Set<String>): Flow<Map<*, *>> =
        kotlinx.coroutines.flow.flow { throw IllegalStateException("AppStatsQueries.observe waits for the store's app stats query") }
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

/** The relay options the profile's activity query is sent with; no file shows them. */
object EventParsers {
    @JvmField val default: Any? = null
}

/** The content query's results as lists of events (CatalogClient.request with [options]). */
fun CatalogClient.query(query: ContentQuery, options: Any?): Flow<List<*>> =
    kotlinx.coroutines.flow.flow { throw IllegalStateException("CatalogClient.query waits for the activity query's relay options") }
