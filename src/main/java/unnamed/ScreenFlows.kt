package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

// The catalog client's flows of the saved route, the own profile (RetryWrapper kind 5) and the stacks tab.

private fun appsById(apps: Any?): Map<String, AppRelease> = (apps as List<*>).filterIsInstance<AppRelease>().associateBy { it.appId }

/** The saved list state of the saved app [keys] (app ids): the keys and their stored releases by app id (RetryWrapper kind 5). */
fun savedListFlow(client: CatalogClient, keys: List<*>): Flow<Any?> =
    StoreQueries.observeIds(client, keys.toSet()).map { apps -> SavedListState(keys, appsById(apps)) }

/**
 * The stacks tab's page: the app sets tagged with the device's platform ("f") values, asked of the
 * stacks relays (RelayConfig.STACKS) as SyncSource's emitStacks asks, and the stored ones that list
 * public apps, newest first, at most [limit] (TaskRunner kind 2, the stacks page's query), each with
 * its apps' stored releases by app id; read again on each change of the stacks table.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun storedStacksFlow(client: CatalogClient, limit: Int): Flow<Any?> {
    val filters = listOf(EventFilter(kinds = listOf(30267), tags = mapOf("f" to SearchDefaults.fieldValues), limit = limit))
    val page = Function2<Any?, Any?, Any?> { db, _ -> TaskRunner(limit, null, null, 2).invoke((db as Database).connection) }
    val query = ContentQuery(filters, setOf(ContentType.Stacks), emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), page)
    return client.catalogFlowFor(query, RelayConfig.STACKS).flatMapLatest { result ->
        val stacks = (result as PageList).value as List<*>
        StoreQueries.observeIds(client, stackAppIds(stacks)).map { apps -> kotlin.Pair(stacks, appsById(apps)) }
    }
}
