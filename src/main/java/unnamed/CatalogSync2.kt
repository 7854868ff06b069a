/*
 * Keeps a local catalog store in step with relays and publishes progress through one state flow.
 * startSyncIfDue and restartSync launch runSync on the provided scope. runSync takes the mutex and
 * runs runSyncLoop, which checks connectivity, connects the event channel and walks syncCatalogs
 * and loadCatalog over the stored catalogs. Counts and errors gather in a SyncParams and are then
 * folded into syncState, which clearLocalStorage also writes under the same mutex. catalogFlow
 * holds the known catalogs and is reread after each run or removal; fetchPipeline turns it into
 * display names.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CatalogSync2(
    @JvmField internal val repository: CatalogClient,
    private val syncScope: CoroutineScopeProvider,
    private val syncContext: Flow<Any>,
    @JvmField internal val prefs: KeyValueStore,
    @JvmField internal val eventListener: Source2,
    private val enabledFlag: Function0<Boolean>,
    private val eventChannel: EventChannelSource,
    @JvmField internal val catalogName: String?,
    private val connectivity: Function0<Boolean>,
    private val stopper: Function0<Unit>,
    @JvmField internal val syncPrefs: PreferenceStore
) {

    /**
     * Set by runSyncLoop: true once connectivity first reports offline, back to false when it
     * proceeds to connect.
     */
    @Volatile private var paused: Boolean = false

    @JvmField internal var syncJob: Job? = null

    /**
     * Wall-clock milliseconds, used both for lastSyncAt and for the 15-minute throttle.
     */
    private val clock: Function0<Long> = Function0 { System.currentTimeMillis() }

    /**
     * Serializes runSync, clearLocalStorage and removeCatalog, so a clear or delete never overlaps
     * a sync pass. Mutex is not reentrant, so none of them may call another while holding it.
     */
    private val syncMutex = Mutex()
    /**
     * The starting reset flag comes from the "pending" preference. Both later writes AND it with a
     * failure, so it can only go from true to false, after the first successful sync or clear.
     */
    @JvmField internal val syncState = MutableStateFlow(
        SyncStatus(
            isLocalResetAvailable = syncPrefs.prefs.getBoolean("pending", false)
        )
    )
    val syncStateView: StateFlow<SyncStatus> = syncState.asStateFlow()

    /** The sync state as the diagnostics report reads it (status.state). */
    @JvmField val status = SyncStatusHolder(syncStateView)

    /**
     * Passed to every downloadCatalogFromRelays call made by this instance.
     */
    @JvmField internal val fetchCallback = FetchCallback(this)

    private val catalogFlow = MutableStateFlow<List<CatalogInfo>>(emptyList())
    val catalogFlowView: StateFlow<List<CatalogInfo>> = catalogFlow.asStateFlow()

    /**
     * mapLatest drops a mapping still in progress when a newer list arrives. shareIn keeps the
     * upstream alive 5 s after the last subscriber leaves and replays the latest names to new
     * subscribers.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchPipeline: SharedFlow<List<String>> = catalogFlow
        .mapLatest { catalogs -> catalogs.map { it.displayName() } }
        .shareIn(syncScope, SharingStarted.WhileSubscribed(5000L), 1)

    /**
     * One replay slot plus one buffer slot with DROP_OLDEST means emitters never suspend; a burst
     * collapses. Each delivered trigger still goes through startSyncIfDue(false), so the throttle
     * and the running-job check decide whether anything starts.
     */
    val refreshTrigger = MutableSharedFlow<Unit>(
        1, 1, BufferOverflow.DROP_OLDEST
    )

    /**
     * Loads the catalog list once at construction and starts the single collector of
     * refreshTrigger; it lives as long as syncScope.
     */
    init {
        syncScope.launch { refreshCatalogs() }
        syncScope.launch { refreshTrigger.collect { startSyncIfDue(false) } }
    }

    /**
     * Read from preferences on first access only; later changes to the "catalog" key are not seen
     * by this instance.
     */
    @JvmField internal val catalogNameLazy = lazy {
        syncPrefs.prefs.getString("catalog", null)
    }

    /**
     * Pulls the default catalog first while the store is still empty, then every
     * stored catalog in turn, collecting counts and per-catalog errors into [params].
     */
    suspend fun syncCatalogs(params: SyncParams) {
        // Bootstrap runs only on an empty store. If a stored catalog name resolves via findCatalog
        // on the default relay, nothing more happens here. Otherwise a non-null catalogName is
        // looked up the same way, and with no catalogName, event id 1 is downloaded from the
        // relays.
        if (repository.isStoreEmpty()) {
            val configured = catalogNameLazy.value
            if (configured == null || repository.findCatalog(configured, RelayConfig.defaultRelayUrl) == null) {
                if (catalogName != null) {
                    repository.findCatalog(catalogName, RelayConfig.defaultRelayUrl)
                } else {
                    try {
                        params.accumulateResult(
                            repository.downloadCatalogFromRelays(
                                1L, enabledFlag(),
                                RelayConfig.defaultRelayUrl, fetchCallback
                            )
                        )
                    } catch (e: Exception) {
                        // A bootstrap failure does not stop the loop below; it is recorded as
                        // "<default relay>: <message or class name>".
                        AppLogger.logError(5, "CatalogSync",
                            "default catalog failed", e
                        )
                        params.errors.add(
                            "${RelayConfig.defaultRelayUrl}: " +
                                    (e.message
                                        ?: e::class.simpleName)
                        )
                    }
                }
            }
        }
        // Each catalog has its own try, so one failure leaves the rest to sync and surfaces only
        // as an entry in params.errors.
        for (catalog in repository.store.catalogsList().iterator()) {
            try {
                params.accumulateResult(loadCatalog(catalog))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // If the coroutine was cancelled while an ordinary exception surfaced, this throws
                // CancellationException instead of logging a spurious catalog error.
                coroutineContext.ensureActive()
                AppLogger.logError(5,
                    "CatalogSync", "catalog ${catalog.displayName()} failed", e
                )
                params.errors.add(
                    "${catalog.displayName()}: " +
                            (e.message
                                ?: e::class.simpleName)
                )
            }
        }
    }

    /**
     * Clears the locally stored catalogs under the sync mutex and, when that worked,
     * starts a fresh sync.
     */
    suspend fun clearLocalStorage() {
        val cleared = syncMutex.withLock {
            // running is set before the clear starts, so observers see the operation even while it
            // waits on the IO dispatcher.
            syncState.update { it.copy(running = true, lastError = null) }
            val result = runCatching {
                withContext(Dispatchers.IO) { repository.clear() }
            }
            val storageError = result.exceptionOrNull()
            // On cancellation only running is reset, then it rethrows; preferences and lastError
            // stay untouched.
            if (storageError is CancellationException) {
                syncState.update { it.copy(running = false) }
                throw storageError
            }
            if (storageError != null) {
                AppLogger.writeLog("CatalogSync",
                    "clear local storage failed", storageError
                )
            } else {
                AppLogger.logError(4, "CatalogSync",
                    "local storage cleared; resyncing without the bundled snapshot", null
                )
            }
            if (result.isSuccess) {
                syncPrefs.markCompleted(true)
                syncPrefs.markInterrupted(false)
            }
            // lastError is null on success, and the reset offer survives only a failed clear.
            syncState.update {
                it.copy(
                    running = false,
                    lastError = result.exceptionOrNull()?.let { e -> e.message ?: e::class.simpleName },
                    isLocalResetAvailable = it.isLocalResetAvailable && result.isFailure
                )
            }
            result.isSuccess
        }
        // Runs after the mutex is released; the launched runSync takes the same mutex, and force
        // skips the 15-minute throttle.
        if (cleared) {
            startSyncIfDue(true)
        }
    }

    suspend fun fetchCatalog(request: CatalogRequest): CatalogInfo {
        // The default relay is always appended to the request's relays. If getCatalog throws, no
        // sync is started.
        val result = repository.getCatalog(
            request.address, request.relays + RelayUrl(RelayConfig.defaultRelayUrl), "2.0.5",
            enabledFlag()
        )
        startSyncIfDue(true)
        return result
    }

    /**
     * The configured catalog name, else the lazily loaded one, else the stored
     * catalog served by the default relay.
     */
    fun currentCatalogName(): String? =
        catalogName ?: catalogNameLazy.value
        ?: repository.store.knownCatalogs()
            .firstOrNull { it.relays.contains(RelayUrl(RelayConfig.defaultRelayUrl)) }
            ?.rawEvent

    suspend fun refreshCatalogs() {
        // Reads the store on the IO dispatcher, then assigns on the caller's context.
        catalogFlow.value = withContext(Dispatchers.IO) {
            repository.store.knownCatalogs()
        }
    }

    /**
     * Removes a catalog under the sync mutex; the last remaining catalog is kept.
     */
    suspend fun removeCatalog(
        catalogId: Long
    ) {
        syncMutex.withLock {
            // This return leaves removeCatalog from inside withLock: the lock is released and
            // refreshCatalogs is skipped. With one stored catalog nothing is deleted.
            if (repository.store.catalogsList().size <= 1) return
            withContext(Dispatchers.IO) {
                repository.deleteCatalog(catalogId)
            }
        }
        refreshCatalogs()
    }

    /**
     * Starts a sync unless one is running or, without [force], the last successful
     * one finished less than 15 minutes ago.
     */
    @Synchronized
    fun startSyncIfDue(force: Boolean) {
        // A live job makes this a no-op, even with force.
        val existing = syncJob
        if (existing != null && existing.isActive) return
        val lastSync = syncState.value.lastSyncAt
        // lastSyncAt is set only by a successful run, so failures never throttle. Example: last
        // success at t, now t + 14 min → 840000 < 900000, skipped; at t + 15 min it runs.
        if (!force && lastSync != null &&
            clock() - lastSync < 15 * 60_000
        ) return
        syncJob = syncScope.launch { runSync() }
    }

    /**
     * Cancels the current sync and starts a new one once the previous job is gone.
     */
    @Synchronized
    fun restartSync() {
        // The new job cancels the old one and joins it before runSync, so the old run's
        // cancellation handler has reset the state first. The active check of startSyncIfDue is
        // bypassed.
        val previous = syncJob
        previous?.cancel()
        syncJob = syncScope.launch {
            previous?.join()
            runSync()
        }
    }

    /**
     * One sync attempt: waits for connectivity, connects, syncs all catalogs on the IO
     * dispatcher and publishes the outcome to the sync state.
     */
    suspend fun runSyncLoop() {
        withContext(Dispatchers.IO, suspendBlock<kotlin.Unit>(CatalogSyncCoroutine(this, null, 1)))
        // Connectivity is asked twice; if both checks fail, the catalog list is refreshed and the
        // run ends idle with no error, and lastSyncAt stays unchanged.
        if (!connectivity()) {
            paused = true
            if (!connectivity()) {
                refreshCatalogs()
                syncState.update {
                    it.copy(running = false, statusLabel = ConnectionState.Idle)
                }
                return
            }
        }
        paused = false
        syncState.update {
            it.copy(statusLabel = ConnectionState.Connecting)
        }
        eventChannel.connect()
        syncState.update {
            it.copy(statusLabel = ConnectionState.Idle)
        }
        // Assigned only when syncCatalogs returns normally inside the IO block.
        var newestEventAt: Long? = null
        val result = SyncParams()
        val outcome = runCatching {
            withContext(Dispatchers.IO) {
                syncCatalogs(result)
                newestEventAt = repository.store.newestEventTime()
            }
        }
        val error = outcome.exceptionOrNull()
        // Rethrown so runSync can reset running and statusLabel.
        if (error is CancellationException) throw error
        if (error != null) {
            AppLogger.logError(5, "CatalogSync", "catalog sync failed", error)
        }
        refreshCatalogs()
        // An escaped exception's text wins over per-catalog errors. Example: one of two catalogs
        // fails with "timeout" → message "<name>: timeout", so the run counts as unsuccessful, yet
        // the imported count is still updated because no exception escaped.
        val message = if (error != null) {
            error.message ?: error::class.simpleName ?: result.errors.firstOrNull()
        } else {
            result.errors.firstOrNull()
        }
        val succeeded = message == null
        if (succeeded) {
            syncPrefs.markCompleted(false)
            syncPrefs.markInterrupted(false)
        }
        // A fresh SyncStatus replaces the old one. Timestamps change only on success; counts and
        // the nothing-received flag change only when no exception escaped.
        syncState.update {
            SyncStatus(
                false,
                ConnectionState.Idle,
                0L,
                -1L,
                if (succeeded) clock() else it.lastSyncAt,
                if (succeeded) newestEventAt else it.newestEventAt,
                if (error == null) result.eventCount else it.importedCount,
                if (error == null) !result.hasBatch else it.nothingReceived,
                message,
                it.isLocalResetAvailable && !succeeded
            )
        }
    }

    /**
     * Runs [runSyncLoop] under the sync mutex and records a failure in the sync state
     * instead of propagating it; cancellation is still rethrown.
     */
    suspend fun runSync() {
        // Holds the mutex for the whole run, so clearLocalStorage and removeCatalog wait until it
        // ends.
        syncMutex.withLock {
            syncState.update {
                it.copy(running = true, statusLabel = ConnectionState.Idle, lastError = null)
            }
            try {
                runSyncLoop()
            } catch (e: CancellationException) {
                syncState.update {
                    it.copy(running = false, statusLabel = ConnectionState.Idle)
                }
                throw e
            } catch (e: Throwable) {
                AppLogger.writeLog("CatalogSync", "catalog sync stopped", e)
                syncState.update {
                    it.copy(
                        running = false,
                        statusLabel = ConnectionState.Idle,
                        lastError = e.message ?: e::class.simpleName
                    )
                }
            }
        }
    }

    /**
     * Hydrates a single catalog and downloads its events; the default relay is only
     * passed along for the currently selected catalog.
     */
    @Throws(CatalogException::class)
    suspend fun loadCatalog(
        catalog: CatalogInfo
    ): CatalogSyncResult {
        val fetc = repository.hydrateCatalog(catalog)
        // The default relay is passed only for the selected catalog. Example: catalogName null,
        // preference "abc", hydrated rawEvent "abc" → passed; any other rawEvent → null.
        val useBundle = fetc.rawEvent != null
                && fetc.rawEvent == (catalogName ?: catalogNameLazy.value)
        return repository.downloadCatalogFromRelays(
            fetc.eventId,
            enabledFlag(),
            RelayConfig.defaultRelayUrl.takeIf { useBundle },
            fetchCallback
        )
    }

    /**
     * Cancels the running sync, stops the current work and waits for the local
     * storage to be cleared.
     */
    suspend fun clearAndResync() {
        // Cancel only requests the stop. clearLocalStorage then waits on the mutex until the
        // cancelled runSync leaves it.
        synchronized(this) { syncJob?.cancel() }
        stopper()
        // join covers the clear itself, not the forced sync it launches afterwards.
        syncScope.launch { clearLocalStorage() }.join()
    }

    /** Waits for the running sync to end, at most [timeoutMillis] when it is positive. */
    suspend fun waitFor(timeoutMillis: Long) {
        // With no job ever launched this returns at once. A timeout returns silently without
        // cancelling the job; zero or negative waits without limit.
        val job = syncJob ?: return
        if (timeoutMillis > 0) kotlinx.coroutines.withTimeoutOrNull(timeoutMillis) { job.join() } else job.join()
    }

    companion object {
        /** syncCatalogs as the static its Java continuation (IterationContinuation) re-enters. */
        @JvmStatic
        suspend fun a(sync: CatalogSync2, params: SyncParams?) = sync.syncCatalogs(params ?: SyncParams())

        /**
         * Falls back from name to the first 12 characters of the formatted rawEvent plus "…", then
         * to "catalog <eventId>".
         */
        fun CatalogInfo.displayName(): String =
            name ?: rawEvent?.let { Identifiers.format(it).take(12) + "…" }
            ?: "catalog ${eventId}"

        /**
         * Adds counts across catalogs. hasBatch is set once any result carries a batch and is
         * never cleared here. Skipped entries are logged at most 20 at a time: 35 skipped logs
         * "skipped 35: " followed by the first 20.
         */
        fun SyncParams.accumulateResult(s: CatalogSyncResult) {
            eventCount += s.eventCount
            val batch = s.batch
            if (batch != null) {
                hasBatch = true
                val c = batch.skipped
                if (c.isNotEmpty()) {
                    AppLogger.logError(5,
                        "CatalogSync", "catalog sync skipped " +
                                "${c.size}: ${c.take(
                                    20).joinToString("; ")}", null
                    )
                }
            }
        }
    }

    /** Whether sync may run: the flag the app hands in (read when onboarding leaves the Privacy step). */
    val enabled: Boolean get() = enabledFlag()

    /** Starts a sync unless one is running or ran in the last 15 minutes. */
    fun start() = startSyncIfDue(false)
}
