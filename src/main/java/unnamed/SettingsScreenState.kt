package unnamed

import dev.welsalio.app.R
import dev.welsalio.app.WelsalioApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The settings screen's state (SettingsViewModel.state) and the actions that run in its scope.

/** The screen's first state: the settings, Tor's mode and status and the account of now, no dialog open. */
fun initialSettingsState(app: WelsalioApplication, model: SettingsViewModel): SettingsState = SettingsState(
    app.settings.stateFlow.value as SignerUiState, emptyList(), model.catalogDialog.value as CatalogDialogState, CatalogSyncState(), 0L,
    app.network.torStateFlow.value, ServiceState.valueOf(app.network.networkStatusFlow.value.name),
    KeyUiState(), model.walletPaste.value as SettingsState.WalletPaste, app.getAccount().flow.value, model.walletState.value as WalletState,
    deviceNpub(model),
)

/** The device key's public key as the key card shows it (npub); empty while no key is stored. */
fun deviceNpub(model: SettingsViewModel): String = model.deviceKey?.privateKey()
    ?.let { NavigationKt.encodeKey("npub", IoliteIdentity(SharedUtils.hexStringToBytes(it)!!).pubkey) } ?: ""

/**
 * Keeps [model]'s state on the app's services while the screen's scope runs: the settings, the catalog sync's line, the
 * local storage used, the network mode and Tor's status, the key section, the account, the wallet pairing and the catalogs. The last
 * sync's size (the bytes received) and duration are those of the last sync seen to end since the screen opened.
 */
suspend fun collectSettingsState(app: WelsalioApplication, model: SettingsViewModel) = coroutineScope {
    val sync = app.getCatalogSync()
    val network = app.network
    val lastSync = MutableStateFlow(kotlin.Pair<Long?, Long?>(null, null))
    launch {
        var startedAt = 0L
        var received = 0L
        sync.syncStateView.collect {
            if (it.running) {
                if (startedAt == 0L) startedAt = System.currentTimeMillis()
                received = maxOf(received, it.received)
            } else if (startedAt != 0L) {
                lastSync.value = kotlin.Pair(received, System.currentTimeMillis() - startedAt)
                startedAt = 0L
                received = 0L
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    val sources = listOf(
        app.settings.stateFlow, sync.syncStateView, lastSync, network.torStateFlow, network.networkStatusFlow,
        app.getAccount().flow, model.keyInput, model.walletState, model.catalogRows(), model.catalogDialog, model.walletPaste,
    ) as List<Flow<Any?>>
    combine(sources) { it.toList() }.collect { values ->
        val status = values[1] as SyncStatus
        val last = values[2] as kotlin.Pair<*, *>
        val bytes = withContext(Dispatchers.IO) { StorageUtils.localStorageBytes(app) }
        model.state.setValue((model.state.value as SettingsState).copy(
            preferences = values[0] as SignerUiState,
            catalogSync = CatalogSyncState(status.running, status.lastSyncAt, last.first as Long?, last.second as Long?,
                status.nothingReceived, status.lastError),
            storageBytes = bytes,
            networkMode = values[3] as NetworkMode,
            torStatus = ServiceState.valueOf((values[4] as Enum<*>).name),
            account = values[5] as SignerSession?,
            keyState = values[6] as KeyUiState,
            wallet = values[7] as WalletState,
            catalogs = values[8] as List<CatalogUi2>,
            catalogDialog = values[9] as CatalogDialogState,
            walletPaste = values[10] as SettingsState.WalletPaste,
            deviceKey = deviceNpub(model),
        ))
    }
}

fun keepSettingsState(app: WelsalioApplication, model: SettingsViewModel) {
    ViewModelKt.viewModelScope(model).launch { collectSettingsState(app, model) }
}

/** SettingsViewModel.signOut: forgets the signed-in account's signer. */
fun signOutAccount(model: SettingsViewModel) {
    ViewModelKt.viewModelScope(model).launch { model.app.getAccount().signOut() }
}

/** SettingsViewModel.wipe: clears the local storage (the store's cached tables and images), then syncs again. */
fun wipeLocalStorage(model: SettingsViewModel) {
    ViewModelKt.viewModelScope(model).launch { model.app.getCatalogSync().clearLocalStorage() }
}

/** The settings document [json] read into [store] (the remote settings' collector, TaggedCollector kind 3). */
fun loadSettings(store: SettingsStore, json: String) = kotlinx.coroutines.runBlocking { TaggedCollector(3, store).emit(json) }

/**
 * Runs a key card's [job] in [model]'s scope: the card is working until it ends, then shows the job's message (null for
 * none), or the failure's (key_action_failed when it has none).
 */
private fun keyJob(model: SettingsViewModel, job: suspend () -> String?) {
    model.keyInput.setValue((model.keyInput.value as KeyUiState).copy(working = true, error = null, backupDialogVisible = false))
    ViewModelKt.viewModelScope(model).launch {
        val message = try {
            job()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message ?: model.resources.getString(R.string.key_action_failed)
        }
        model.keyInput.setValue((model.keyInput.value as KeyUiState).copy(working = false, error = message))
    }
}

/** SettingsViewModel.backUpKey (confirmReplace with [replace]): the device key is backed up with the signer; a backup already there opens the replace dialog unless [replace]. */
fun backUpDeviceKey(model: SettingsViewModel, replace: Boolean) = keyJob(model) {
    if (!replace && model.keyBackup.find() != null) {
        model.keyInput.setValue((model.keyInput.value as KeyUiState).copy(backupDialogVisible = true))
        null
    } else {
        model.keyBackup.backUp(model.keyRef.key())
        model.resources.getString(R.string.key_backed_up)
    }
}

/** SettingsViewModel.restoreFromSigner: the backed-up key, decrypted by the signer, becomes the device key (as a pasted one). */
fun restoreDeviceKey(model: SettingsViewModel) = keyJob(model) {
    val key = model.keyBackup.restore()?.let { KeyParser.parse(it) }
    if (key == null) model.resources.getString(R.string.key_backup_none)
    else model.resolveKey(model.keyRef, key) ?: model.resources.getString(R.string.key_restored)
}
