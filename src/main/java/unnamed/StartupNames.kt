package unnamed

import dev.welsalio.app.WelsalioApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

// Names that the application's start jobs (StartupContinuation.kt) use. Their collectors are
// AppWorkScheduler's kinds (ServiceFlowPendingNames.kt); the transforms and tasks are R8's merged
// lambdas of the start jobs; no file holds their bodies, so each throws until its job is found.

/** The no-capture lambda that tells two settings values apart (ScoreComparator kind 19). */
typealias SettingsComparator = ScoreComparator

/** [flow] without the values that [comparator] finds equal (compare gives 0) to the one before. */
fun DistinctByFlow(flow: Flow<Any?>, comparator: java.util.Comparator<Any?>): Flow<Any?> =
    flow.distinctUntilChanged { old, new -> comparator.compare(old, new) == 0 }

/** The install and status updates side by side (the latest of each). */
object StatusCombiner {
    @JvmField val INSTANCE = PairTransform(3, null, 0)
}

/** The start job's transform of the installer state (a transformLatest block). */
class InstallTransform(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @JvmField val application: WelsalioApplication,
) : suspend (FlowCollector<Any?>, Any?) -> kotlin.Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        throw IllegalStateException("InstallTransform waits for the application's start jobs")
    }
}

/** A task of the application's start jobs. */
class ApplicationTask(
    @JvmField val application: WelsalioApplication,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw IllegalStateException("ApplicationTask kind $kind waits for the application's start jobs")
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

/** [upstream] transformed (FlowTransform) or filtered (FlowFilter) by the rule [kind] picks. */
class FlowTransform(@JvmField val upstream: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        throw IllegalStateException("FlowTransform kind $kind waits for the application's start jobs")
    }
}

class FlowFilter(@JvmField val upstream: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        throw IllegalStateException("FlowFilter kind $kind waits for the application's start jobs")
    }
}
