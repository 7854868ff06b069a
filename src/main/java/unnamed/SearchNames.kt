package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

// Second names that the search view model (SearchViewModel.kt) uses for its saved values and its
// combine steps, joined to the classes that hold them.

/** The app search's results and the facts it filters by (the home state's searchResults, searchFacts). */
typealias SearchResults = StackSections

/** The activity feed's page, whether more can load, and the profiles it names. */
typealias FeedState = PageState

/** A saved value as a state flow (SavedStateEntry.getStateFlow, the settings holder's state). */
typealias QueryFlow = MutableStateFlow<Any?>

/** The value saved under [key] as a flow that the handle's set updates; "" when none was saved. */
fun SavedStateEntry.stateOf(key: String): QueryFlow = getStateFlow(key, "")

/** The saved-value flow itself, read for its current value. */
val StateFlow<Any?>.stateFlow: StateFlow<Any?> get() = this

/** The seed of the search screen's stack shuffle: one random Int for each collection. */
class SeedBlock(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation?) :
    suspend (FlowCollector<Any?>) -> kotlin.Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(kotlin.random.Random.nextInt())
}

/**
 * combine's pairing step: the two latest values as a Pair (the search state reads .first and .second);
 * kind 4 as Kotlin's Pair (the stack and profile search step reads it so), kind 6 the submitted query
 * with its facts as a SearchQuery.
 */
class PairTransform(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @JvmField val kind: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        4 -> kotlin.Pair(first, second)
        6 -> SearchQuery(first as String, second as Set<*>)
        else -> Pair(first, second)
    }
}

/**
 * combine's step for three flows: their latest values as Kotlin's Triple (the feed step reads it so),
 * or as a ValueTriple for the home state's builder ([valueTriple]).
 */
class TripleTransform(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    private val valueTriple: Boolean = false,
) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any? =
        if (valueTriple) ValueTriple(first, second, third) else Triple(first, second, third)
}

/** The query header of the search state: (query, submitted query, stack sections). */
object QueryMerge {
    val instance = TripleTransform(4, null, true)
}

/** The page list, its app map and the (page size, seed) pair of the stacks section. */
object ListMerge {
    val instance = TripleTransform(4, null, true)
}

/** The header with the home sections. */
object QueryResultMerge {
    val instance = PairTransform(3, null, 0)
}

/** The page size with the shuffle seed. */
object PageMerge {
    val instance = PairTransform(3, null, 0)
}

/** The profiles map with the activity page. */
object DetailMerge {
    val instance = PairTransform(3, null, 0)
}

/** The latest values of [first] and [second] through [transform], again whenever either changes. */
class CombinedFlow(
    @JvmField val first: Flow<*>,
    @JvmField val second: Flow<*>,
    @JvmField val transform: suspend (Any?, Any?) -> Any?,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = combine(first, second, transform).collect(collector)
}

/** The relay filter of the search's app-set section: the event [ids] kinds, tag [params], [limit]. */
fun SectionFilter(ids: List<Int>, params: Map<String, Any?>, limit: Int): RelayFilter =
    RelayFilter(null, null, ids, params, null, null, limit, null)


/**
 * The catch action of the view model's item (kind 7) and detail (kind 6) flows: a failed store query
 * is logged and shows the empty feed state or details, as ProfileSyncFlows' modes 8 and 10 do with the feed off.
 */
class FlowAction(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @JvmField val kind: Int,
) {
    suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        android.util.Log.w("SearchViewModel", "feed query failed", cause)
        collector.emit(
            if (kind == 7) FeedState(PageList(6, emptyList<Any?>()), false, emptyMap<Any?, Any?>())
            else kotlin.Pair(emptyList<Any?>(), emptyMap<Any?, Any?>()),
        )
    }
}

/**
 * [upstream] with a [FlowAction] as its catch block (the view model's item and detail flows, which the
 * feed steps read as feedFlow and summaryFlow); a flow (WrappedFlow is Flow for SuspendCallDispatcher).
 */
fun WrappedFlow(upstream: Flow<Any?>, action: FlowAction): Flow<Any?> = upstream.catch { action.invoke(this, it) }

/**
 * A projection of the search results that [kind] picks: 0 the app ids of a stacks page, 1 the authors
 * of the app search's results, 2 those of the stack and profile search (stack authors and profiles).
 */
class ProjectedFlow(@JvmField val upstream: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { value ->
        collector.emit(if (kind == 0) stackAppIds((value as PageList).value as Iterable<*>?) else profileKeys(value))
    }
}

/** The app ids that [stacks] name, once each. */
fun stackAppIds(stacks: Iterable<*>?): Set<String> {
    val ids = LinkedHashSet<String>()
    stacks?.forEach { stack -> (stack as StackRecord).getAppIds().forEach { ids.add(it as String) } }
    return ids
}

/**
 * Whose profiles a search value names, as a set of pubkeys: the result apps' authors (StackSections),
 * the stacks' authors and the profiles found (HomeSections), or the stacks' and activity's authors of a
 * (stacks page, activity page) pair.
 */
fun profileKeys(value: Any?): Set<String> {
    val keys = LinkedHashSet<String>()
    fun addStacks(stacks: Iterable<*>?) = stacks?.forEach { (it as StackRecord).pubkey?.let(keys::add) }
    when (value) {
        is StackSections -> value.all?.forEach { (it as AppRelease).getPubkey()?.let(keys::add) }
        is HomeSections -> {
            addStacks(value.recentApps)
            value.suggestedUsers?.forEach { keys.add(it as String) }
        }
        is Pair -> {
            addStacks((value.first as PageList).value as Iterable<*>?)
            ((value.second as PageState).page.value as Iterable<*>?)?.forEach {
                (if (it is ReleaseItem) it.app.getPubkey() else (it as ActivityEntry).pubkey)?.let(keys::add)
            }
        }
    }
    return keys
}

/** The search results merged from the loaded, submitted and section results: CombineTransform kind 1. */
fun ResultCombiner(arity: Int, completion: Continuation?, kind: Int): suspend (Any?, Any?, Any?) -> Any? = { a, b, c ->
    val transform = CombineTransform(arity, completion, kind)
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { transform.invoke(a, b, c, Continuation.of(it)) }
}

/** A list of apps as a screen shows it: the profile state's AppsHolder (items, paging and loading flags, stats by id). */
typealias AppListState = AppsHolder

/** A loaded page of apps: its entries (id and metadata) and whether more follow. */
class AppPage(@JvmField val entries: List<AppPageEntry>, @JvmField val hasMore: Boolean)

class AppPageEntry(@JvmField val id: String, @JvmField val metadata: Any?)

/** A curated list of apps: the app ids in order and the pubkeys that keep it. */
class CuratedList(@JvmField val appIds: List<String>, @JvmField val pubkeys: List<String>)

/** Where a page load stands. */
enum class LoadStatus { Running, Failed }

/** The named-argument form of a REQ filter (the same as RequestFilter's). */
fun EventFilter(
    authors: List<String>? = null,
    kinds: List<Int>? = null,
    tags: Map<String, List<String>>? = null,
    limit: Int? = null,
): RelayFilter = RequestFilter(authors = authors, kinds = kinds, tags = tags, limit = limit)
