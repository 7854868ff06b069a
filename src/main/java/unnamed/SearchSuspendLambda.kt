/*
 * Turns loaded data into UI state flows for a profile feed. SearchSuspendLambda derives app ids
 * from a curated list or a loaded page, then re-emits an AppListState each time the stats for
 * those ids change. ActivitySuspendLambda queries relays for the user's comments and zap receipts
 * and forwards only non-empty batches. Both push into the FlowCollector they are given, through
 * emitAll.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SearchSuspendLambda(
    private val feed: ProfileFeed
) {
    suspend operator fun invoke(
        collector: FlowCollector<AppListState>,
        input: Triple<AppPage?, CuratedList?, LoadStatus?>
    ) {
        val (page, curated, status) = input

        // A curated list fixes the app ids; otherwise they come from the loaded page.
        val appIds = curated?.appIds ?: (page?.entries ?: emptyList()).map { it.id }
        // Ids go in as a set, so a duplicate id is observed once, and the items built below can
        // still list it twice.
        val stats = AppStatsQueries.observe(feed.client, appIds.toSet())

        // The item list and flags are fixed when invoke is called, and only the stats map changes
        // between emissions.
        collector.emitAll(stats.map { map ->
            if (curated == null) {
                val items = (page?.entries ?: emptyList()).map { AppItem(it.id, it.metadata) }
                // With no curated list, the sixth and seventh flags mirror the load status
                // (Running, Failed), and an absent page gives an empty list.
                AppListState(
                    items,
                    page != null && page.hasMore,
                    null,
                    false,
                    false,
                    status == LoadStatus.Running,
                    status == LoadStatus.Failed,
                    map
                )
            } else {
                // Curated items carry only their id, without metadata.
                val items = curated.appIds.map { AppItem(it) }
                // The fourth flag is true only when the feed's own pubkey is among the curated
                // list's pubkeys, and both status flags are forced false.
                AppListState(
                    items,
                    page != null && page.hasMore,
                    null,
                    curated.pubkeys.contains(feed.pubkey),
                    false,
                    false,
                    false,
                    map
                )
            }
        })
    }
}

class ActivitySuspendLambda(
    private val feed: ProfileFeed
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        input: Int
    ) {
        // The limit caps each of the two filters separately, so a limit of 20 can yield up to 40
        // events.
        val limit = input
        val client = feed.client
        val pubkey = feed.pubkey

        val filters = listOf(
            // Comments (kind 1111) by the user, rooted at kind 32267 events.
            EventFilter(
                authors = listOf(pubkey),
                kinds = listOf(1111),
                tags = mapOf("K" to listOf("32267")),
                limit = limit
            ),
            // Zap receipts (kind 9735) with the user as sender.
            EventFilter(
                kinds = listOf(9735),
                tags = mapOf("P" to listOf(pubkey)),
                limit = limit
            )
        )

        val request = RelayRequest(
            filters,
            setOf(ContentType.Comments, ContentType.Zaps),
            listOf(pubkey),
            emptyList(),
            RequestTracker(),
            { identity, relays -> feed.selectRelays(identity, relays, pubkey, limit) }
        )

        // Each result is reported to the feed before the empty-check, so empty batches still reach
        // onActivityLoaded.
        val events = client.query(request, EventParsers.default)
            .onEach { feed.onActivityLoaded(it, limit) }

        collector.emitAll(events.filter { it.isNotEmpty() })
    }
}
