package unnamed

// Second names that the flow and collector Kotlin files (KindedFlow.kt, MultiStepCollector.kt,
// DispatchingSuspendLambda.kt, FlowOperator.kt...) use for types that exist under other names.

/** A flow whose values the kind-picked collectors wrap. */
typealias SourceFlow = kotlinx.coroutines.flow.Flow<Any?>

/** The downstream collector that the merged collector bodies emit to (and implement). */
typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>

/** The cell that holds the job started for the latest value. */
typealias ValueRef = ObjectRef

// Snapshot state read and written through value.
typealias MutableValue = MutableState
typealias ObservableValue = MutableState
typealias ReadableValue = State

typealias TweenAnimation = TweenSpec

/** Any press interaction (press, release, cancel): the ripple hands these to its node. */
typealias PressEvent = androidx.compose.foundation.interaction.PressInteraction

/** Thread-context helpers of a coroutine context. */
object ThreadContextUtils {
    /** How many ThreadContextElements the context holds (the collector restores that many). */
    @JvmStatic
    fun countOf(context: kotlin.coroutines.CoroutineContext): Int =
        context.fold(0) { count, element ->
            if (element is kotlinx.coroutines.ThreadContextElement<*>) count + 1 else count
        }
}

// The settings enums under the names TaggedCollector.kt reads them by.
typealias AutoInstallPolicy = UpdateInterval
typealias CatalogSyncInterval = SyncInterval
typealias ActivityFilter = LoadType

/** Thrown with the collector that stops its upstream once it has the value it needs. */
typealias RestartSignal = FlowAbortedException

/** The interactions under way, in the order they started (a growable vector). */
typealias InteractionBuffer = ItemVector

/** Removes the first item equal to [item]; false when there is none. */
fun ItemVector.remove(item: Any?): Boolean = k(item)

/** The flow whose latest values are sampled. */
typealias SampleSource = kotlinx.coroutines.flow.Flow<Any?>

/**
 * The block that transformLatest launches for one value: runs [owner]'s transform on it, emitting
 * to [downstream]. A newer value cancels the job running this block.
 */
class LatestBlock(
    private val owner: LatestFlow,
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> {
            owner.transform.invoke(FlowCollector.of(downstream), value, Continuation.of(it))
        }
    }
}
