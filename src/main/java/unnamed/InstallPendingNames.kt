package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** InstallManager.startDownload for Java callers (an internal member reaches Java under a mangled name). */
fun InstallManager.queueDownload(release: AppRelease) = startDownload(release, false)

/** InstallManager.markCancelled (the install panel's pause) and cancel for Java callers. */
fun InstallManager.pause(appId: String) = markCancelled(appId)
fun InstallManager.cancelInstall(appId: String) = cancel(appId)

/**
 * Keeps the app page's install state (AppDetailState.installInfo) while the view model lives, as UpdateStateContinuation
 * kind 1 builds it: the install manager's entry of the app, the signed-in account, the check waiting for the user's
 * confirm (pendingCheck, a FreshInstall or TakeoverInstall) and the error message (a blocked check's reason); and the
 * installed app (installedApp) on the device's package changes.
 */
@Suppress("UNCHECKED_CAST")
fun AppContext.loadInstallInfo() {
    val state = uiState.delegate as kotlinx.coroutines.flow.MutableStateFlow<AppDetailState>
    val entries = app.getInstallManager().statesView
    ViewModelKt.viewModelScope(this).launch {
        kotlinx.coroutines.flow.combine(entries, app.getAccount().sessionState, pendingCheck as Flow<Any?>, errorMessage as Flow<Any?>) { all, session, check, error ->
            val entry = all[appId]
            // A paused entry (pause: markCancelled) is Cancelled in the manager, Paused on the page.
            val download = entry?.let { DownloadInfo(if (it.phase == InstallPhase.Cancelled) InstallPhase.Paused else it.phase, it.appId, null, null, it.downloaded, it.total, true, it.message, !it.reinstall) }
            UpdateStateContinuation(1, null).invoke(download, session?.pubkey, check as InstallMode?, error,
                Schema(null, false, null, false, false, false, false, null, 1023), null) as DownloadUiState
        }.collect { info -> state.update { it.withInstall(info) } }
    }
    // The installed app as the install check reads it, again on each package broadcast (StatusStore).
    ViewModelKt.viewModelScope(this).launch { app.statusStore.status.collect { installedApp.setValue(app.getInstallManager().installed(appId)) } }
}
