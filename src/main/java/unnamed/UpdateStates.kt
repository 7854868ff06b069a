package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The updates screen's state (UpdatesState.state, a CatalogState), read again on each change of its sources:
 * the installed packages (StatusStore) and their newest stored releases; an installed app whose release has a
 * higher version code is an update (releases), or an ignored one when its id is in the update-ignore list (lists
 * store side 5); the installs by app id, the catalog sync's status (the last check; a failed one is the error),
 * the update-all prompt, the search query, and the labels of the apps this app updated while the user was away.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun UpdatesState.loadUpdates() {
    val status = app.statusStore
    val client = app.getIolite()
    // The facts the screen's filter asks for (filterState, toggled in its sheet), in their declaration order: with
    // any, only the installed apps that have every one (the home search's rule, factBits) are read.
    val facts = filterState.map { set -> ServiceType.ALL.filter { it in (set as Set<*>) } }.distinctUntilChanged()
    val ids = status.appEntries.map { entries -> entries.map { it.key }.toSet() }.distinctUntilChanged()
    val releases = combine(ids, facts) { set, wanted -> set to wanted }.flatMapLatest { (set, wanted) ->
        if (wanted.isEmpty()) client.query(QueryOptions(ids = set))
        else client.observeCatalogsFor(AppFilter(set, null, null, null, factBits(wanted), 0, null, 0, null, null, 6574))
    }
    val sources: List<Flow<Any?>> = listOf(
        status.appEntries, releases, app.getLists().ref as Flow<Any?>, app.getInstaller().statesView,
        (catalogSync as CatalogSync2).syncStateView, searchHandle.getStateFlow("searchQuery", ""), prompt,
        app.getSettings().stateFlow, awayLabels(), facts,
    )
    viewModelScope.launch {
        combine(sources) { it }.collect { values ->
            val (showDialog, _) = values[6] as kotlin.Pair<Boolean, Long>
            state.setValue(updatesState(values[0] as List<HashEntry>, values[1] as List<AppRelease>,
                (values[2] as List<*>?).orEmpty().toSet(), values[3] as Map<String, InstallProgress>, values[4] as SyncStatus,
                values[5] as String, showDialog, (values[7] as SignerUiState).updateInterval, values[8] as List<String>,
                values[9] as List<Any?>))
        }
    }
}

/** The state itself: the installed apps' releases that the search keeps (name or id holds the query), by name; newer ones are updates. */
fun updatesState(installed: List<HashEntry>, releases: List<AppRelease>, ignoredIds: Set<Any?>, installs: Map<String, InstallProgress>,
        sync: SyncStatus, query: String, showDialog: Boolean, interval: UpdateInterval, awayUpdated: List<String>,
        facts: List<Any?> = emptyList()): CatalogState {
    val versions = installed.associate { it.key to it.value }
    val needle = query.trim()
    val (newer, current) = releases.groupBy { it.appId }.values.map { rows -> rows.maxBy { it.versionCode } }
        .filter { needle.isEmpty() || (it.label ?: it.appId).contains(needle, true) || it.appId.contains(needle, true) }
        .sortedBy { (it.label ?: it.appId).lowercase() }
        .partition { release -> (versions[release.appId] ?: Long.MAX_VALUE) < release.versionCode }
    val updates = newer.map { UpdateEntry(it, it.version) }
    val (ignored, pending) = updates.partition { it.app.appId in ignoredIds }
    val mode = if (interval == UpdateInterval.Never) UpdateMode.Manual else UpdateMode.Automatic
    return CatalogState(query = query, releases = pending, importCandidates = facts, error = sync.lastError,
        lastChecked = ChecksStatus(sync.running, sync.lastSyncAt), updateAll = SyncInfo(mode, pending.size, showDialog && pending.isNotEmpty()),
        status = sync, ignored = ignored, installs = installs, awayUpdated = awayUpdated, installed = current)
}

/**
 * The labels of the apps that this app updated while the user was away (ListFilterContinuation kind 1 over the
 * away window): its installed packages (installer this app) updated after their first install, after the
 * window's start and the dismissal, and before the app came back, outside the times it was on screen.
 */
@Suppress("UNCHECKED_CAST")
private fun UpdatesState.awayLabels(): Flow<Any?> {
    val pm = app.packageManager
    val records = app.statusStore.packageEntries.map { entries ->
        entries.map { UsageRecord(it.details as String?, it.info.applicationInfo?.loadLabel(pm)?.toString() ?: it.key,
            it.info.lastUpdateTime, it.info.firstInstallTime) }
    }
    return combine(records, app.awayUpdates.state as StateFlow<Any?>, prompt) { list, window, dismissed ->
        val after = (dismissed as kotlin.Pair<*, *>).second as Long
        val kept = (list as List<UsageRecord>).filter { it.timestamp > after }
        ListFilterContinuation(1, null, this).invoke(kept, window, null)
    }
}

/**
 * The background update run (BackgroundUpdateWorker): the updates of the installed apps in the stored catalog,
 * as the updates screen lists them, each installed in forced mode (InstallManager.awaitResult): silently where
 * the install mode allows (AutoStrategy), else left waiting for the user's confirm. True when none failed.
 */
@Suppress("UNCHECKED_CAST")
fun runBackgroundUpdates(app: dev.welsalio.app.WelsalioApplication): Boolean = kotlinx.coroutines.runBlocking {
    val installed = app.statusStore.appEntries.value
    val releases = app.getIolite().query(QueryOptions(ids = installed.map { it.key }.toSet())).first() as List<AppRelease>
    val ignored = ((app.getLists().ref as JobFlow).value as List<*>?).orEmpty().toSet()
    val interval = (app.getSettings().stateFlow.value as SignerUiState).updateInterval
    val updates = updatesState(installed, releases, ignored, emptyMap(), SyncStatus(), "", false, interval, emptyList()).releases.orEmpty()
    var failed = 0
    for (entry in updates) {
        val result = app.getInstaller().awaitResult((entry as UpdateEntry).app)
        if (result != null && result.isFailure) failed++
    }
    failed == 0
}
