package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import dev.welsalio.app.R
import dev.welsalio.app.WelsalioApplication
import dev.welsalio.app.install.DownloadService
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

class InstallManager(
    @JvmField internal val app: WelsalioApplication,
    scope: CoroutineScopeProvider,
    private val installStore: InstallStore,
    private val notifications: Function1<Any?, Any?>,
) {
    @JvmField internal val scope: CoroutineScope = scope
    @JvmField internal val stateFlow = MutableStateFlow<Map<String, InstallProgress>>(emptyMap())
    val statesView = stateFlow.asStateFlow()

    @JvmField internal val jobs = HashMap<String, Job>()
    private val errors = ConcurrentHashMap<String, Throwable>()
    private val cancelledPackages = HashSet<String>()
    private val downloadLimiter = Semaphore(3)
    private val mainHandler = Handler(Looper.getMainLooper())
    /** Confirm intents awaiting the user, keyed by appId. */
    private val pendingIntents = LinkedHashMap<String, Intent>()

    init {
        scope.launch(Dispatchers.IO) {
            try {
                installStore.withValues { all ->
                    all.forEach { app.packageManager.getPackageInfo(it.key, 0) }
                }
            } catch (_: Exception) {}
        }
    }

    private fun installModeFor(release: AppRelease, installed: InstalledApp, apk: ApkInfo): InstallMode =
        resolveInstallMode(
            Build.VERSION.SDK_INT,
            app.packageName,
            release.appId,
            installed,
            release.signers,
            release.label,
            release.versionCode,
            release.minSdk,
            apk,
        )

    /**
     * Downloads and commits [release]. In [forced] mode failures are kept in [errors]
     * for [awaitResult] instead of being shown to the user.
     */
    private suspend fun runInstall(release: AppRelease, downloadable: Boolean, forced: Boolean) {
        val appId = release.appId
        val failure = try {
            val (file, mode) = withContext(Dispatchers.IO) {
                // At most three downloads, together with their mode resolution, run at once. Other
                // jobs suspend here.
                downloadLimiter.withPermit {
                    val apk = installStore.download(release)
                    apk.file to installModeFor(release, installStore.installed(release.appId), apk)
                }
            }
            // In forced mode an install that needs the user is not committed. The entry is left in
            // Confirm, and that phase is what awaitResult reports.
            if (forced && mode !is SilentInstall) {
                updateState({ it.copy(phase = InstallPhase.Confirm) }, appId)
                return
            }
            // A silent mode is reported as silent only on API 31 and above.
            val silent = mode is SilentInstall && Build.VERSION.SDK_INT >= 31
            // The entry moves to Done before the commit. From then on, enqueue refuses this appId.
            updateState({ it.copy(phase = InstallPhase.Done, silent = silent) }, appId)
            withContext(Dispatchers.IO) {
                installStore.commit(file, appId, release, mode, downloadable)
            }
            AppLogger.writeLog(Log.INFO, "Installer", "committed $appId" + (if (silent) " silently" else ""), null)
            return
        } catch (e: CancellationException) {
            // markCancelled records the package before cancelling, so consuming the mark here
            // separates a user cancel, which keeps a Cancelled entry, from any other cancellation,
            // which drops the entry. The rethrow lets the job end as cancelled.
            val wasCancelled = synchronized(jobs) { cancelledPackages.remove(appId) }
            if (!wasCancelled) {
                stateFlow.update { it.minus(appId) }
            } else {
                updateState({ it.copy(phase = InstallPhase.Cancelled) }, appId)
            }
            throw e
        } catch (e: Exception) {
            e
        }

        AppLogger.writeLog(Log.WARN, "Installer", "install $appId failed", failure)
        val signerBlocked = failure is InstallBlockedException && failure.phase == BlockedPhase.Signer
        // The discard still runs to completion if the job is cancelled while it is in progress.
        withContext(NonCancellable + Dispatchers.IO) {
            installStore.discard(appId, failure, release, signerBlocked)
        }
        // Forced failures are never shown to the user. The error is parked for awaitResult and the
        // entry is removed.
        if (forced) {
            errors[appId] = failure
            stateFlow.update { it.minus(appId) }
            return
        }
        val message = when (failure) {
            is InstallBlockedException -> app.getString(
                when (failure.phase) {
                    BlockedPhase.Platform -> R.string.install_blocked_platform
                    BlockedPhase.Signer -> R.string.install_blocked_signer
                    BlockedPhase.Downgrade -> R.string.install_downgrade
                    BlockedPhase.Missing -> R.string.install_missing
                    BlockedPhase.Banned -> R.string.install_banned
                    BlockedPhase.NotListed -> R.string.install_not_listed
                    BlockedPhase.Proof -> R.string.install_proof
                }
            )
            is InstallFailedException -> when (failure.reason) {
                FailureReason.NoSpace -> app.getString(R.string.install_no_space)
                FailureReason.HashMismatch -> app.getString(R.string.install_hash)
                FailureReason.Permission -> app.getString(R.string.install_permission)
                else -> failure.message ?: app.getString(R.string.install_failed)
            }
            is ApkException -> failure.message ?: app.getString(R.string.install_failed)
            else -> failure.message ?: app.getString(R.string.install_failed)
        }
        markFailed(appId, message, signerBlocked)
    }

    internal fun enqueue(release: AppRelease, downloadable: Boolean, forced: Boolean): Boolean {
        synchronized(jobs) {
            val currentJob = jobs[release.appId]
            if (currentJob?.isActive == true) return false

            // Skip while a transfer is in progress or the install is already done.
            val existing = stateFlow.value[release.appId]
            if (existing != null && (existing.isInProgress || existing.phase == InstallPhase.Done)) return false

            // Carry downloaded/total over from an earlier attempt with the same label.
            val displayName = release.label.orEmpty()
            // Progress carries over only when the label matches. A relabelled release restarts at
            // 0 bytes.
            val prior = stateFlow.value[release.appId]?.takeIf { it.label == displayName }

            stateFlow.update { current ->
                val state = InstallProgress(
                    appId = release.appId,
                    label = displayName,
                    version = release.version,
                    phase = InstallPhase.Queued,
                    downloaded = prior?.downloaded ?: 0L,
                    total = prior?.total,
                )
                // update may run this lambda more than once under contention, so it only builds a
                // new map. An empty map becomes a one-entry map, and otherwise a LinkedHashMap
                // copy keeps insertion order.
                if (current.isEmpty()) java.util.Collections.singletonMap(release.appId, state)
                else LinkedHashMap(current).also { it[release.appId] = state }
            }

            // The job is started lazily so that it is stored in jobs and its completion handler is
            // attached before it can run or finish.
            val job = scope.launch(start = CoroutineStart.LAZY) {
                runInstall(release, downloadable, forced)
            }
            jobs[release.appId] = job
            job.invokeOnCompletion {
                synchronized(jobs) {
                    // The entry is removed only if it still holds this job, because a later
                    // enqueue may already have replaced it.
                    if (jobs[release.appId] === job) jobs.remove(release.appId)
                }
            }
            job.start()
            return true
        }
    }

    fun getDisplayName(packageName: String): String = stateFlow.value[packageName]?.label ?: packageName

    /**
     * Queues [release] for download, or re-opens its confirm dialog when one is
     * already waiting for the user.
     */
    internal fun startDownload(release: AppRelease, forced: Boolean) {
        if (stateFlow.value[release.appId]?.phase == InstallPhase.Confirm) {
            val appId = release.appId
            // confirm reads pendingIntents, which is touched only on the main thread.
            mainHandler.post { confirm(appId) }
            return
        }
        // The caller's flag is passed as downloadable. Jobs queued here always report failures to
        // the user.
        if (enqueue(release, downloadable = forced, forced = false) && useDownloadService) {
            runCatching {
                app.startForegroundService(Intent(app, DownloadService::class.java))
            }.exceptionOrNull()?.let {
                AppLogger.writeLog(Log.WARN, "Installer", "download service", it)
            }
        }
    }

    /** Marks [packageName] as failed and shows an error with a copy action. */
    internal fun markFailed(packageName: String, message: String, reinstall: Boolean) {
        stateFlow.update { current ->
            val state = (current[packageName]
                ?: InstallProgress(appId = packageName, label = "", phase = InstallPhase.Failed))
                .copy(phase = InstallPhase.Failed, message = message, reinstall = reinstall)
            if (current.isEmpty()) java.util.Collections.singletonMap(packageName, state)
            else LinkedHashMap(current).also { it[packageName] = state }
        }
        val shown = if (reinstall)
            app.getString(R.string.install_needs_reinstall) else message
        val label = getDisplayName(packageName)
        val title = app.getString(R.string.install_failed_app, label, shown)
        // When the reinstall text replaces the message, the copied text adds the real message on a
        // second line. Otherwise the copy is the title alone.
        val copyText = if (shown == message) title else "$title\n$message"
        val copyLabel = app.getString(R.string.copy)
        UiMessages.queue.post(InstallNotification(
            text = title,
            severity = ErrorSeverity.Error,
            actionLabel = copyLabel,
            onAction = {
                app.getSystemService(ClipboardManager::class.java)
                    ?.setPrimaryClip(ClipData.newPlainText(packageName, copyText))
            },
        ))
    }

    internal fun markCancelled(packageName: String) {
        val job: Job?
        synchronized(jobs) {
            val current = stateFlow.value[packageName]?.phase
            // Only Queued or Downloading entries can be cancelled this way. Later phases are left
            // alone.
            if (current != InstallPhase.Queued && current != InstallPhase.Downloading) return
            cancelledPackages += packageName
            job = jobs[packageName]
        }
        // The job is cancelled outside the lock because the job's own handler takes that lock.
        job?.cancel()
    }

    internal fun cancel(packageName: String) {
        val job: Job?
        synchronized(jobs) {
            // Dropping the mark makes the job's cancellation path remove the entry instead of
            // showing Cancelled.
            cancelledPackages.remove(packageName)
            job = jobs[packageName]
        }
        job?.cancel()
        stateFlow.update { it.minus(packageName) }
        mainHandler.post { pendingIntents.remove(packageName) }
        scope.launch(Dispatchers.IO) {
            // The store is cleared only after the job has stopped, so a running download cannot
            // race the clear.
            job?.join()
            installStore.clear(packageName)
        }
    }

    /**
     * Launch the confirm dialog for a specific package's pending intent.
     * No-op when absent.
     */
    internal fun confirm(packageName: String) {
        val intent = pendingIntents[packageName] ?: return
        // Setting this blocks confirmNext until the open dialog is dealt with.
        pendingPackage = packageName
        try {
            app.startActivity(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Throwable) {
            AppLogger.writeLog(Log.WARN, "Installer", "confirm $packageName", e)
            // Clearing the pending package and its intent lets confirmNext move on to the next
            // package.
            pendingPackage = null
            pendingIntents.remove(packageName)
            markFailed(packageName, app.getString(R.string.install_failed), false)
        }
    }

    /** An ignored update (the updates screen's ignore): its queued or waiting install is dropped like [cancel]. */
    fun ignore(packageName: String) = cancel(packageName)

    /** Installs the update of [packageName] (the updates screen's install): its newest listed release in the catalog store, queued as [startDownload] queues it. */
    fun install(packageName: String) {
        scope.launch(Dispatchers.IO) {
            val store = app.getIolite().store
            val release = store.read(Function1<SqlConnection, Any?> { connection ->
                connection.prepare(AppStore.APP_QUERY + " AND a.app_id = ? ORDER BY a.version_code DESC LIMIT 1").use {
                    it.bindText(1, packageName)
                    if (it.step()) ResultKt.readApp(it, store.dataDir) else null
                }
            }) as AppRelease? ?: return@launch
            startDownload(release, forced = false)
        }
    }

    /** Launch the confirm dialog for the next stuck install, if any. */
    internal fun confirmNext() {
        if (pendingPackage != null) return
        // The keys are in insertion order, so the oldest waiting intent is opened first.
        val next = pendingIntents.keys.firstOrNull() ?: return
        confirm(next)
    }

    /** Package whose confirm dialog is currently open. */
    var pendingPackage: String? by this::m

    var lastRequest: String? by this::n

    /** Whether a newly queued download also starts [DownloadService]. */
    var useDownloadService: Boolean by this::o

    internal suspend fun awaitResult(release: AppRelease): Result<InstallPhase?>? {
        val job: Job?
        synchronized(jobs) {
            // A null result means an install for this appId is already active, in progress or
            // Done.
            if (!enqueue(release, downloadable = true, forced = true)) return null
            job = jobs[release.appId]
        }
        job?.join()

        // remove is used so that an error is reported only once.
        val error = errors.remove(release.appId)
        if (error != null) return Result.failure(error)
        val phase = stateFlow.value[release.appId]?.phase
        // A Confirm left by a forced job has nothing committed, so the entry is dropped once read.
        if (phase == InstallPhase.Confirm) {
            stateFlow.update { if (it[release.appId]?.phase == InstallPhase.Confirm) it.minus(release.appId) else it }
        }
        return Result.success(phase)
    }

    fun updateState(transform: (InstallProgress) -> InstallProgress, packageName: String) {
        stateFlow.update { current ->
            val prev = current[packageName]
                ?: InstallProgress(appId = packageName, label = "", phase = InstallPhase.Queued)
            val next = transform(prev)
            if (current.isEmpty()) Collections.singletonMap(packageName, next)
            else LinkedHashMap(current).also { it[packageName] = next }
        }
    }

    /** The main-thread handler and the application under the names the Java callers read. */
    @JvmField internal val handler: Handler = mainHandler
    @JvmField internal val application: WelsalioApplication = app

    /** The entries as DownloadService and its watcher read them. */
    @JvmField internal val downloads = DownloadEntries(statesView)

    /**
     * NotificationUpdater's names: a the application, e the entries, k the main handler, l the
     * confirm intents waiting for the user (and l(...) updateState), m the package whose confirm
     * dialog is open, n the one it was when the activity paused, o whether the activity is started
     * (queued downloads start the foreground DownloadService only then), g a package's label, j
     * confirmNext.
     */
    @JvmField internal val a: WelsalioApplication = app
    @JvmField internal val e = stateFlow
    @JvmField internal val k: Handler = mainHandler
    @JvmField internal val l: LinkedHashMap<String, Intent> = pendingIntents
    @JvmField var m: String? = null
    @JvmField var n: String? = null
    @Volatile @JvmField var o: Boolean = false
    fun g(packageName: String): String = getDisplayName(packageName)
    fun j() = confirmNext()
    fun l(transform: (InstallProgress) -> InstallProgress, packageName: String) = updateState(transform, packageName)

    /** [appId] as installed on this device (the package screen's installed app). */
    fun installed(appId: String): InstalledApp = installStore.installed(appId)

    /**
     * A committed session's result (InstallStatusReceiver), on the main thread: a confirm request
     * waits in [pendingIntents] and opens at once while the activity is started, else the
     * notification 21841 lists the waiting apps; success drops the entry and the stored APK; any
     * other status fails the entry with the system's message. The next waiting dialog may open.
     */
    fun onSessionResult(packageName: String, status: Int, confirm: Intent?, message: String?) {
        if (status == android.content.pm.PackageInstaller.STATUS_PENDING_USER_ACTION && confirm != null) {
            pendingIntents[packageName] = confirm
            updateState({ it.copy(phase = InstallPhase.Confirm) }, packageName)
            if (o) confirmNext() else oq3.R(app, pendingIntents.keys.map { g(it) })
            return
        }
        pendingIntents.remove(packageName)
        if (pendingPackage == packageName) pendingPackage = null
        if (status == android.content.pm.PackageInstaller.STATUS_SUCCESS) {
            stateFlow.update { it.minus(packageName) }
            scope.launch(Dispatchers.IO) { installStore.clear(packageName) }
            AppLogger.writeLog(Log.INFO, "Installer", "installed $packageName", null)
        } else {
            markFailed(packageName, message ?: app.getString(R.string.install_failed), false)
        }
        confirmNext()
    }

    /** Drops [packageName]'s entry once it has failed or been cancelled (the install error's dismissal). */
    fun dismiss(packageName: String) {
        stateFlow.update { current ->
            val phase = current[packageName]?.phase
            if (phase == InstallPhase.Failed || phase == InstallPhase.Cancelled) current.minus(packageName) else current
        }
    }
}
