/*
 * Adapts several unrelated consumers to one FlowCollector: the kind given at construction picks
 * the branch that emit runs and the type that state is cast to. Branches drive stylus handwriting,
 * event posting, a list of active interactions, remote settings parsing, a download service's
 * notification, value capture, home selection, range and progress updates, a repository refresh
 * and account sign-out. Each emission is handled on its own, and only what a branch writes into
 * state lasts between calls.
 */
package unnamed

import android.app.NotificationManager
import android.os.Build
import android.view.View
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import dev.welsalio.app.install.DownloadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * A kind that does not match the state's type fails with ClassCastException on the first emission,
 * not at construction.
 */
class TaggedCollector(
    val kind: Int,
    val state: Any,
) :
    FlowCollector<Any?> {

    /**
     * Builds the kind-3 settings collector around settingsSync.
     */
    constructor(
        scope: CoroutineScope,
        settingsSync: SettingsSync,
    ) : this(3, settingsSync)

    /**
     * The toggle is always updated first. Enabling stops there and returns Unit, while disabling
     * signs out and then wipes local social data, returning the wipe step's result.
     */
    suspend fun signOutAndWipe(enabled: Boolean): Any? {
        val repository = state as AccountRepository
        repository.socialToggle.setEnabled(enabled)
        if (enabled) return Unit
        repository.runStep("sign out") { repository.signOut() }
        return repository.runStep("social wipe") { repository.wipeLocalSocialData() }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val holder = state as StylusHolder
                // View.startStylusHandwriting exists only from UPSIDE_DOWN_CAKE on, so on older
                // devices the emission is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    holder.view().startStylusHandwriting(holder.hostView as View)
                }
            }
            1 -> {
                val event = value as ProfileEvent
                (state as AppContainer).events.post(event)
            }
            2 -> {
                val interaction = value as Interaction
                val interactions = state as SnapshotStateList<Interaction>
                // Start events are added and each end event removes its matching start, so the
                // list holds only interactions still in progress; other interaction types are
                // ignored.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
            }
            3 -> {
                val json = value as String
                val sync = state as SettingsSync
                // A string that is not valid JSON leaves both remoteConfig and settings unchanged.
                val parsed = kotlin.runCatching { JSONObject(json) }
                val config = parsed.getOrNull()
                if (config != null) {
                    sync.remoteConfig = config
                    val settingsFlow = sync.settings
                    val current = settingsFlow.value
                    val currentPolicy = current.autoUpdatePolicy
                    // An hours key wins. Otherwise enabled=true turns Never into Daily and keeps
                    // any other policy, enabled=false gives Never, and with neither key the
                    // current policy stays.
                    val policy = when {
                        config.has("backgroundAutoUpdatesIntervalHours") ->
                            AutoInstallPolicy.fromHours(config.optInt("backgroundAutoUpdatesIntervalHours"))
                        config.has("backgroundAutoUpdatesEnabled") ->
                            if (config.optBoolean("backgroundAutoUpdatesEnabled"))
                                if (currentPolicy == AutoInstallPolicy.Never) AutoInstallPolicy.Daily else currentPolicy
                            else AutoInstallPolicy.Never
                        else -> currentPolicy
                    }
                    val anyNetwork = config.optBoolean("backgroundAutoUpdatesAnyNetwork", current.anyNetwork)
                    val networkModeName = config.optString("networkMode")
                    // Only "direct" and "tor" change the mode; any other value, or no key, keeps
                    // the current one.
                    val networkMode = when {
                        networkModeName == "direct" -> NetworkMode.DirectOnly
                        networkModeName == "tor" -> NetworkMode.TorOnly
                        else -> current.networkMode
                    }
                    val bugReports = config.optBoolean("bugReports", current.bugReports)
                    val catalogSync = if (config.has("catalogSyncIntervalMinutes")) {
                        CatalogSyncInterval.fromValue(config.optInt("catalogSyncIntervalMinutes"))
                    } else {
                        current.catalogSyncInterval
                    }
                    // The match ignores case, so "ALL" would match an entry named All; a value
                    // naming no entry keeps the current filter.
                    val matchedFilter = ActivityFilter.entries.firstOrNull {
                        it.name.equals(
                            config.optString("activityFilter"),
                            ignoreCase = true,
                        )
                    }
                    val activityFilter = matchedFilter ?: current.activityFilter
                    val social = config.optBoolean("social", current.social)
                    val updated = InstallSettings(
                        policy,
                        anyNetwork,
                        networkMode,
                        bugReports,
                        catalogSync,
                        activityFilter,
                        social,
                    )
                    // remoteConfig is already stored, but the rebuilt settings are published only
                    // when they differ and no sync job is active; while one runs, this call drops
                    // them.
                    if (updated != settingsFlow.value) {
                        val job = sync.syncJob
                        if (!(job != null && job.isActive)) {
                            sync.publish(updated)
                        }
                    }
                }
            }
            4 -> {
                val list = value as List<*>
                // An empty list removes the foreground notification and stops the service.
                // Otherwise the notification is posted again under the same id, replacing the
                // earlier one.
                if (list.isEmpty()) {
                    val service = state as DownloadService
                    service.stopForeground(android.app.Service.STOP_FOREGROUND_REMOVE)
                    service.stopSelf()
                } else {
                    val nm = (state as DownloadService)
                        .getSystemService(NotificationManager::class.java)
                    nm?.notify(
                        21842,
                        (state as DownloadService).buildNotification(list),
                    )
                }
            }
            5 -> {
                (state as ObjectRef).value = value
                // The value is stored before the throw, so whoever catches the signal can read it
                // from the ObjectRef; the signal carries this collector.
                throw RestartSignal(this)
            }
            6 -> {
                // Any value other than "home" is ignored.
                if (value as String == "home") {
                    val homeState = state as StateHolder4
                    homeState.onHomeSelected()
                }
            }
            7 -> {
                val pair = value as PairHolder
                (state as PostsController).setRange(pair.first, pair.second)
            }
            8 -> {
                // Any Number is accepted and narrowed to Float, so a Double loses precision.
                val floatValue = (value as Number).toFloat()
                (state as SettingsHolder).progress.update(floatValue)
            }
            9 -> {
                (state as ProfileRepository).refresh()
            }
            else -> {
                // Every kind outside 0 to 9 lands here and expects a Boolean value and an
                // AccountRepository state.
                signOutAndWipe(value as Boolean)
            }
        }
    }
}
