package unnamed

import dev.welsalio.app.WelsalioApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext

// Names that the application's start jobs (StartupContinuation.kt) use. Their collectors are
// AppWorkScheduler's kinds (ServiceFlowPendingNames.kt); the transforms and tasks are R8's merged
// lambdas of the start jobs.

/** The no-capture lambda that tells two settings values apart (ScoreComparator kind 19). */
typealias SettingsComparator = ScoreComparator

/** [flow] without the values that [comparator] finds equal (compare gives 0) to the one before. */
fun DistinctByFlow(flow: Flow<Any?>, comparator: java.util.Comparator<Any?>): Flow<Any?> =
    flow.distinctUntilChanged { old, new -> comparator.compare(old, new) == 0 }

/** The install and status updates side by side (the latest of each). */
object StatusCombiner {
    @JvmField val INSTANCE = PairTransform(3, null, 0)
}

/**
 * The start job's transform of the installer state (a transformLatest block): the stored releases of
 * the apps in the installer (MappedFlow kind 2), which AppWorkScheduler kind 0 pairs with the installed versions.
 */
class InstallTransform(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @JvmField val application: WelsalioApplication,
) : suspend (FlowCollector<Any?>, Any?) -> kotlin.Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emitAll(application.iolite.observeCatalogsFor(AppFilter(value as Collection<*>)))
    }
}

/** A task of the application's start jobs: kind 1 wipes the local social data (CleanupMigration kind 0) on IO. */
class ApplicationTask(
    @JvmField val application: WelsalioApplication,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        check(kind == 1) { "ApplicationTask kind $kind" }
        return withContext(Dispatchers.IO, suspendBlock<Any?>(CleanupMigration(application, null, 0)))
    }
}

/** The account's side of the social setting: the settings flow, the social switch, sign-out and a task. */
class AccountSession(
    @JvmField val settings: Flow<Any?>,
    @JvmField val setSocial: Any?,
    @JvmField val signOut: Any?,
    @JvmField val task: ApplicationTask,
) {
    /** The social switch: sets the social setting (setSocial, a suspend setter of the repository). */
    @JvmField val socialToggle = SocialToggle(setSocial)

    @Suppress("UNCHECKED_CAST")
    suspend fun signOut(): Any? = (signOut as suspend () -> Any?)()

    suspend fun wipeLocalSocialData(): Any? = task()

    /** Runs one step of the sign-out; a failed step is logged under [name] and gives null. */
    suspend fun runStep(name: String, block: suspend () -> Any?): Any? =
        try {
            block()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            android.util.Log.w("AccountSession", "$name failed", e)
            null
        }

    class SocialToggle(@JvmField val setSocial: Any?) {
        @Suppress("UNCHECKED_CAST")
        suspend fun setEnabled(enabled: Boolean) {
            (setSocial as suspend (Boolean) -> Any?)(enabled)
        }
    }
}

/** [upstream] mapped by the rule [kind] picks: 11, whether the active installs (MappedFlow kind 5) are none. */
class FlowTransform(@JvmField val upstream: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        check(kind == 11) { "FlowTransform kind $kind" }
        upstream.collect { collector.emit((it as Collection<*>).isEmpty()) }
    }
}

/** [upstream] filtered by the rule [kind] picks: 1, the true values (the installer went idle). */
class FlowFilter(@JvmField val upstream: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        check(kind == 1) { "FlowFilter kind $kind" }
        upstream.collect { if (it == true) collector.emit(it) }
    }
}
