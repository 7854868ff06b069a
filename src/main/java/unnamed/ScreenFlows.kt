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
 * The stacks tab's page: the stored app sets that list public apps, newest first, at most [limit]
 * (TaskRunner kind 2, the stacks page's query), with their apps' stored releases by app id; read again
 * on each change of the stacks table.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun storedStacksFlow(client: CatalogClient, limit: Int): Flow<Any?> =
    client.observeCatalogs(setOf(ContentType.Stacks), Function1<Any?, Any?> { store -> (store as CatalogStore).read(TaskRunner(limit, null, null, 2)) })
        .flatMapLatest { stacks ->
            StoreQueries.observeIds(client, stackAppIds(stacks as List<*>)).map { apps -> kotlin.Pair(stacks, appsById(apps)) }
        }
