package unnamed

import dev.welsalio.app.WelsalioApplication

// Names of StartupContinuation.kt, SyncSource.kt and SuspendComputation.kt that pending classes hold.

/**
 * The start jobs' collectors are AppWorkScheduler's kinds: 0 the install batch (the installs with the
 * installed versions), 1 the network mode, 2 the background work, 3 the catalog sync interval, 4 the
 * update schedule.
 */
typealias ApplicationCollector = AppWorkScheduler

/** The catalog client under the name the start jobs and the dock's pins read. */
val WelsalioApplication.repository: CatalogClient get() = iolite

/** The installer's entries by app id, as the start jobs watch them. */
val InstallManager.state: kotlinx.coroutines.flow.StateFlow<Map<String, InstallProgress>> get() = statesView

/**
 * The social setting as the catalog client keeps it (the sign-out check hands it on): its traffic
 * flag, while which is off the social kinds are neither stored nor asked for.
 */
@Suppress("RedundantSuspendModifier")
suspend fun CatalogClient.setSocial(enabled: Boolean) {
    trafficState.enabled.value = enabled
}

/** A seekable transition's state, as a seek's frame holds it. */
typealias SuspendTaskSource = SeekableState

// MultiStepCollector's mode 3 (the feed's regrouping; nothing builds that mode, and Grouping has no body).

/** A feed query's items as mode 3 regroups them. */
val ContentQuery.items: Any? get() = throw IllegalStateException("FeedQuery.items is reached by no file: nothing builds MultiStepCollector mode 3")

/** The page size and item cap that mode 3 regroups the feed by. */
class FeedLimits(@JvmField val pageSize: Int, @JvmField val maxItems: Int)

val CatalogClient.limits: FeedLimits get() = throw IllegalStateException("EventStore.limits is reached by no file: nothing builds MultiStepCollector mode 3")
