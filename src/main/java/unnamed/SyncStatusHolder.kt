package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A state flow under the field name its Java readers use (`status.state`): CatalogSync2's status. */
class SyncStatusHolder(@JvmField val state: StateFlow<SyncStatus>)
