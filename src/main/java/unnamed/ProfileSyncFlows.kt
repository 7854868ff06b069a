/*
 * Implements the transform step for a flow operator: each upstream value is turned into a
 * downstream flow that the collector receives through `emitAll`. `mode` selects the branch. Each
 * branch casts the value to the shape it expects. It then builds filters or queries against
 * `source.store`, or reuses a flow already held by `source`. Branches with too little input emit a
 * single empty state through `SimpleFlow` instead of querying. Mode 5 nests a new instance in mode
 * 0 under `transformLatest`, which expands the combined search results into a reference lookup.
 */
package unnamed

import kotlin.Pair
import kotlin.Unit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * Holds no state besides `source` and `mode`. Any mode outside 0 to 9 takes the final branch.
 */
class ProfileSyncFlows(
    private val source: SearchViewModel,
    private val mode: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (mode) {
            0 -> {
                val pair = value as Pair<*, *>
                val holders = pair.first as List<ReferenceHolder>
                val extra = pair.second as List<*>
                val store = source.store
                // Every holder's references are flattened and then turned into a set, so an id
                // referenced twice is observed once.
                val references = holders.flatMap { it.references() }
                val flow = StoreQueries.observeIds(store, references.toSet())
                // When run under `transformLatest`, as mode 5 does, a new upstream pair cancels
                // this `emitAll` and the observation it started.
                collector.emitAll(CombinedFlow(flow, holders, extra, 1))
            }
            1 -> {
                val count = (value as Number).toInt()
                val flow = source.store.query(EventFilter(null, null, null, null, 0, 0, null, 0, null, count, 4095))
                collector.emitAll(FlowStage(flow, 13))
            }
            2 -> {
                val search = value as SearchQuery
                // Queries shorter than two characters, such as "a", produce empty results without
                // creating a search block.
                val flow = if (search.text.length < 2) {
                    SimpleFlow(2, SearchResults(null, emptyList<Any?>()))
                } else {
                    val text = search.text
                    SimpleFlow(5, SearchBlock(text, source, search, null))
                }
                collector.emitAll(flow)
            }
            3 -> {
                val list = value as List<*>
                val flow: Flow<Any?> = if (list.isEmpty()) {
                    SimpleFlow(2, PageList(6, emptyList<Any?>()))
                } else {
                    val store = source.store
                    // The same limit of 200 caps both the filter and the `LimitPolicy`.
                    val limit = 200
                    val query = FeedQuery(
                        if (list.isEmpty()) {
                            emptyList()
                        } else {
                            listOf(FilterSpec(list, listOf(30267), null, null, limit, 185))
                        },
                        setOf(ContentType.Stacks),
                        list,
                        emptyList<Any?>(),
                        emptyList<Any?>(),
                        LimitPolicy(list, limit, 0),
                    )
                    store.subscribe(query, QueryOptions(null, null, null, 63))
                }
                collector.emitAll(flow)
            }
            4 -> {
                val ids = value as Set<*>
                val flow = StoreQueries.observeIds(source.store, ids)
                collector.emitAll(SeededFlow(FlowStage(flow, 20), SeedValue(2, null, 8)))
            }
            5 -> {
                val store = source.store
                val pair = value as Pair<*, *>
                val text = pair.first as String
                val follows = pair.second as List<*>
                // Searching happens only when the text has at least two characters and
                // `KeyCodec.decode` returns null for it. Any other text yields an empty
                // `SearchState`.
                val flow: Flow<Any?> = if (text.length >= 2 && KeyCodec.decode(text) == null) {
                    val stacks = store.observe(setOf(ContentType.Stacks), EventMatcher(follows, text, 22))
                    val profiles = store.observe(EventStore.defaultKinds + ContentType.Profiles, TextMatcher(text, 12))
                    // Each (stacks, profiles) pair is passed to mode 0, which observes the ids
                    // referenced by the matching holders.
                    CombinedFlow(stacks, profiles, PairCombiner.shared, 0).transformLatest(ProfileSyncFlows(source, 0))
                } else {
                    SimpleFlow(2, SearchState(emptyList<Any?>(), emptyMap<Any?, Any?>(), emptyList<Any?>()))
                }
                collector.emitAll(flow)
            }
            6 -> {
                val triple = value as Triple<*, *, *>
                val coordinates = triple.first as List<Coordinate>
                val follows = triple.second as List<String>
                val count = (triple.third as Number).toInt()
                // The page size grows with the count but never goes below 60. A count of 10 gives
                // 60, and a count of 30 gives 90.
                val max = Math.max(60, count * 3)
                // List `minus` removes only the first occurrence of that key. `distinct` below
                // keeps one copy of any remaining duplicate.
                val others = follows - "78ce6faa72264387284e647ba6938995735ec8c7d5c5a65737e55130f026307d"
                val tagKind = 9735
                val base = FilterSpec(null, listOf(1111), mapOf("K" to listOf("32267")), null, max, 179)
                val nonEmptyCoordinates = if (coordinates.isEmpty()) null else coordinates
                val byCoordinates = if (nonEmptyCoordinates != null) {
                    val kinds = listOf(tagKind)
                    val addresses = nonEmptyCoordinates.map { it.toString() }
                    FilterSpec(null, kinds, mapOf("a" to addresses), null, max, 179)
                } else {
                    null
                }
                var authors: Collection<String>? = others.distinct()
                // An empty author list becomes null, so `listOfNotNull` drops the author filter.
                // As a result, the filter list holds between one and three specs, with the base
                // filter always present.
                if (authors!!.isEmpty()) {
                    authors = null
                }
                val filters = listOfNotNull(
                    base,
                    byCoordinates,
                    if (authors != null) {
                        FilterSpec(null, listOf(tagKind), mapOf("p" to authors), null, max, 179)
                    } else {
                        null
                    },
                )
                val kinds = setOf(ContentType.Comments, ContentType.Zaps)
                val distinctFollows = follows.distinct()
                val query = FeedQuery(filters, kinds, emptyList<Any?>(), distinctFollows, PageItems(), PageLimit(max))
                val flow = source.store.subscribe(query, DefaultOptions.standard)
                // The flow is wrapped together with both the requested count and the computed
                // maximum.
                collector.emitAll(CountedFlow(flow, count, max))
            }
            7 -> {
                val triple = value as Triple<*, *, *>
                val start = (triple.first as Number).toInt()
                val size = (triple.second as Number).toInt()
                val holder = triple.third as PageList
                val items = holder.value as PageItems
                // Only the ids of the current page's items are observed. The start, size and
                // holder are passed along for paging.
                val flow = StoreQueries.observeIds(source.store, ListSupport.collectionOf(items))
                collector.emitAll(PagingFlow(flow, items, start, holder, size))
            }
            8 -> {
                // True switches to the shared feed flow. False emits a single empty `FeedState`.
                val flow = if (value as Boolean) {
                    source.feedFlow
                } else {
                    val state = FeedState(PageList(6, emptyList<Any?>()), false, emptyMap<Any?, Any?>())
                    SimpleFlow(2, state)
                }
                collector.emitAll(flow)
            }
            9 -> {
                val holders = value as List<ReferenceHolder>
                val store = source.store
                val references = holders.flatMap { it.references() }
                val flow = StoreQueries.observeIds(store, references.toSet())
                collector.emitAll(ReferenceFlow(flow, holders, 0))
            }
            else -> {
                // True switches to the shared summary flow. False emits a single empty pair of
                // list and map.
                val flow = if (value as Boolean) {
                    source.summaryFlow
                } else {
                    SimpleFlow(2, unnamed.Pair(emptyList<Any?>(), emptyMap<Any?, Any?>()))
                }
                collector.emitAll(flow)
            }
        }
    }
}
