package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// The settings screen's catalogs (SettingsViewModel's catalog dialogs and rows) over CatalogSync2.

/**
 * LoadCatalogEffect kind 3: adds the catalog of [request] (CatalogSync2.fetchCatalog: its relays, its bundle,
 * the republished index, then a forced sync); the add dialog closes, or shows why the catalog was not added.
 */
suspend fun SettingsViewModel.loadCatalog(request: CatalogRequest) {
    val sync = app.catalogSync
    try {
        sync.fetchCatalog(request)
        catalogDialog.setValue(LoadState.copy(catalogDialog.value as LoadState, false, false, null, null, 8))
        sync.refreshCatalogs()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        catalogDialog.setValue(LoadState.copy(catalogDialog.value as LoadState, false, false, e.message ?: e.javaClass.simpleName, null, 9))
    }
}

/** The confirmed removal of the catalog the dialog holds (CatalogSync2 keeps the last one). */
fun SettingsViewModel.removePendingCatalog() {
    val catalog = (catalogDialog.value as LoadState).catalog as CatalogUi2? ?: return
    catalogDialog.setValue(LoadState.copy(catalogDialog.value as LoadState, false, false, null, null, 7))
    ViewModelKt.viewModelScope(this).launch { app.catalogSync.removeCatalog(catalog.id) }
}

/** The followed catalogs as the settings' rows: npub, relays and epoch of each. */
fun SettingsViewModel.catalogRows(): Flow<List<CatalogUi2>> = app.catalogSync.catalogFlowView.map { catalogs ->
    catalogs.map { row ->
        CatalogUi2(row.id, row.pubkey?.let { NavigationKt.encodeNpub(it) } ?: "", null, ArrayList(row.relays.map { it.value }), row.epoch)
    }
}
