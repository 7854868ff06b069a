package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The saved list state of the saved app [keys] (app ids): the keys and their stored releases by app id (RetryWrapper kind 5). */
fun savedListFlow(client: CatalogClient, keys: List<*>): Flow<Any?> =
    StoreQueries.observeIds(client, keys.toSet()).map { apps ->
        SavedListState(keys, (apps as List<*>).associateBy { (it as AppRelease).appId })
    }
