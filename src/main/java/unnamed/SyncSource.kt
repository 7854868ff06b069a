/*
 * Builds the flows behind catalog, comment and stack lists. Each extension function makes a filter
 * or SyncRequest from its inputs, asks a repository for a flow, and forwards that flow's items to
 * the receiving FlowCollector with emitAll. Each function suspends until the forwarded flow
 * completes.
 */
package unnamed

import dev.welsalio.app.WelsalioApplication
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll

/** Looks up catalogs for the authors of [origins] and merges them with the watcher's local flow. */
internal suspend fun FlowCollector<Any?>.ListFilterContinuation(
    source: CatalogWatcher,
    origins: List<ListEntry>,
) {
    val filter = AppFilter(authors = origins.map { it.authorKey })
    val attemptFlow = source.repository.observeCatalogsFor(filter)
    // combineTransform waits until both flows have emitted at least once, then runs emitEntries
    // again with the latest pair whenever either flow emits.
    emitAll(
        combineTransform(attemptFlow, source.localFlow) { attempts, local ->
            emitEntries(origins, attempts, local)
        },
    )
}

/** Requests kind 1111 events tagged with the reference, paged by the given limit. */
internal suspend fun FlowCollector<Any?>.sourcesFlowMarker(
    params: SearchParams,
    page: Pair<List<String>, Int>,
) {
    // The page pair carries extra author keys and the page size; the owner key is placed ahead of
    // the extra keys before the list goes through ListUtils.w0.
    val (keys, limit) = page
    val authors = ListUtils.w0(listOf(params.ownerKey) + keys)
    val filters =
        listOf(
            EventFilter(
                kinds = listOf(1111),
                tags = mapOf("A" to listOf(params.reference)),
                limit = limit,
            ),
        )
    val sections = cpsSet(ContentType.Comments)
    val cursor = ThreadCursor(reference = params.reference, limit = limit)
    val searchFlow =
        params.repository.request(
            SyncRequest(filters, sections, emptyList(), ListUtils.w0(authors), emptyList(), cursor),
            Relay.commentsMode,
        )
    emitAll(searchFlow)
}

/** Requests kind 30267 events tagged with the shared "f" values, paged by [limit]. */
internal suspend fun FlowCollector<Any?>.emitStacks(
    source: StackFeedSource,
    limit: Int,
) {
    val repository = source.repository
    val tags = Relay.filterTags
    val filters =
        listOf(
            EventFilter(
                kinds = listOf(30267),
                tags = mapOf("f" to tags),
                limit = limit,
            ),
        )
    val sections = cpsSet(ContentType.Stacks)
    val cursor = PageCursor(limit, null)
    val feed =
        repository.request(
            SyncRequest(filters, sections, emptyList(), emptyList(), emptyList(), cursor),
            Relay.stacksMode,
        )
    // PagedFlow gets the same limit as the filter and the PageCursor, so the page size matches
    // across the whole request.
    emitAll(PagedFlow(feed, limit))
}

internal suspend fun FlowCollector<Any?>.dockPinOps(
    app: WelsalioApplication,
    local: Set<String>,
) {
    // Unlike ListFilterContinuation, this observes catalogs for the given authors directly and
    // combines no local flow.
    emitAll(app.repository.observeCatalogsFor(AppFilter(authors = local)))
}
