package unnamed

/**
 * The settings screen's catalog dialogs under the names it reads (a [LoadState]): the add dialog (shown,
 * its error message, adding while the new catalog is looked up) and the catalog waiting for the remove
 * confirmation (null when none), as a source row whose id is its npub.
 */
class CatalogDialogState(flag: Boolean, loading: Boolean, error: String?, catalog: CatalogUi?) : LoadState(flag, loading, error, catalog) {
    @JvmField val addVisible: Boolean = flag
    @JvmField val input: String? = error
    @JvmField val adding: Boolean = loading
    @JvmField val pendingRemoval: CatalogState? = (catalog as CatalogUi2?)?.let {
        CatalogState(id = it.npub, title = it.name, relays = it.relays as java.util.ArrayList<String>,
            lastChecked = ChecksStatus(false, null), updateAll = SyncInfo(UpdateMode.Manual))
    }
}
