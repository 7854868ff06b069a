package unnamed

import dev.welsalio.app.WelsalioApplication
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration

// Names that the small task files use (AppStartupTask, AdjacentPageLambda, RequestRetryLambda,
// CallbackRegistry, JobRunner, ViewModelPrefetchJob). No file builds these tasks yet.

/**
 * The one-time clean-up at start that AppStartupTask kind 1 runs on the IO dispatcher: the old install's files once
 * (CleanupMigration kind 1, with its flag), the installer's APK and partial files older than 7 days and its stale
 * sessions (MultiStepSuspendBlock 5). A failing step is logged.
 */
suspend fun WelsalioApplication.cleanupAppsForNonEulaUsers() {
    for (step in listOf(CleanupMigration(this, null, 1), MultiStepSuspendBlock(5, null, installer))) {
        try {
            kotlinx.coroutines.coroutineScope(suspendBlock<Any?>(step))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.writeLog(5, "Startup", "clean-up step failed", e)
        }
    }
}

/** A scroll block with nothing to do (kind 3): running it stops the scroll in progress (stopScroll). */
@Suppress("UNUSED_PARAMETER")
fun PageScrollBlock(arity: Int, completion: Continuation?, kind: Int): Function2<Any?, Any?, Any?> {
    require(kind == 3) { "PageScrollBlock kind $kind" }
    return Function2 { _, _ -> kotlin.Unit }
}

/** The list state whose scroll RequestRetryLambda snaps. */
typealias StateHolder4 = ListState

/** Runs block (a suspend block taking the scroll scope) as the list's one running scroll. */
suspend fun ListState.scroll(priority: InputMode, block: Function2<*, *, *>) {
    suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        scrollable.scroll(priority, block, object : ContinuationImpl(cont) {
            override fun invokeSuspend(result: Any?): Any? = result
        })
    }
}

object SuspendUtils {
    /** Calls callback, a suspend function of one argument (a Function2 with its continuation), with argument. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeWith(callback: Function2<*, *, *>, argument: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { (callback as Function2<Any?, Any?, Any?>).invoke(argument, it) }
}

/** JobRunner's event queue, as it builds it (kind 2). No file reads it. */
class CallbackQueue(@JvmField val kind: Int)

/** Tasks that JobRunner.invokeAll runs in order. */
class TaskList(@JvmField val items: List<Task>)

fun interface Task {
    fun execute()
}

/** What ViewModelPrefetchJob prefetches for: a view model with two loaders. */
interface PrefetchHost {
    val model: PrefetchModel
}

interface PrefetchModel {
    val firstLoader: PrefetchLoader
    val secondLoader: PrefetchLoader
}

interface PrefetchLoader {
    suspend fun load()
}

// Names that the catalog client's polling loops (PollingLambda.kt) give parts of the config and
// the store.

/** How often the client writes the received events waiting in its buffer. */
val IoliteConfig.refreshInterval: Duration get() = packedDuration(ingestFlushInterval)

/** How often the store is swept. */
val IoliteConfig.pollInterval: Duration get() = packedDuration(expirationSweepInterval)

/** How long events of each kind are kept (kind to age). */
@Suppress("UNCHECKED_CAST")
val IoliteConfig.lookbackWindows: Map<Int, Duration>
    get() = (pruneRules as Map<Int, Any?>).mapValues { (_, age) -> age as? Duration ?: packedDuration(age as Long) }

/** The current time in milliseconds. */
operator fun Clock.invoke(): Long = now().toLong()

/** Prunes the events of request's category (its table, subId) older than request.since. */
fun CatalogStore.dispatch(request: StatsRequest): Any? = transaction(
    CertificateProofQuery(request.subId, if (request.category == StatsCategory.Comments) ContentType.Comments else ContentType.Zaps, request.since),
)

/**
 * The next time (seconds) something falls due after filter.now, or null: the earliest expiry of the
 * certificate proofs that expire (revoked ones, expiry 0, never do).
 */
fun CatalogStore.select(filter: TimeFilter): Any? = read(Function1<SqlConnection, Any?> { connection ->
    val statement = connection.prepare("SELECT MIN(expiry) FROM certificate_proofs WHERE revoked = 0 AND expiry > ?")
    try {
        statement.bindLong(filter.now, 1)
        if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
    } finally {
        DatabaseCloser.closeFinally(statement, null)
    }
})

/** What is due in the store: its catalogs, whose expired proofs the sweep drops. */
fun CatalogStore.pendingItems(): Any? = entries()

/** Drops the expired proofs of the catalogs request.items as of request.seconds (as the client's start does). */
fun CatalogStore.dispatch(request: PendingRefresh): Any? = update(CatalogSnapshot(request.items as List<*>, request.seconds))

// The sources and collectors of SuspendCallDispatcher.kt's kinded flows.

/**
 * A flow that SuspendCallDispatcher's kinds 0 and 6 collect as it is (ContentSyncCoroutine hands
 * kind 0 a combined flow); SearchViewModel's WrappedFlow(flow, action) is a function giving one.
 */
typealias WrappedFlow = kotlinx.coroutines.flow.Flow<Any?>

/** The shared flow whose subscriptions kind 7 follows. */
typealias SharedState = kotlinx.coroutines.flow.Flow<Any?>

/** A block that emits into a collector inside a coroutine scope. */
typealias FlowScopeAction = suspend kotlinx.coroutines.CoroutineScope.(kotlinx.coroutines.flow.FlowCollector<Any?>) -> kotlin.Unit

/** Passes each value on to collector unchanged. */
class ForwardingCollector(
    @JvmField val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    @JvmField val kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}

/** Runs action in the scope it is invoked in, emitting into collector (kind 17). */
class CollectBlock(
    @JvmField val action: FlowScopeAction,
    @JvmField val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @JvmField val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = action(scope, collector)
}

/**
 * A collector bound to the context of the coroutine that collects: an emit from any other
 * coroutine, or after the collector was released, fails. A scope that the collecting coroutine
 * opened (coroutineScope, as a flowOn'd flow's collect does) is that coroutine.
 */
class SafeFlowCollector(
    @JvmField val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    @JvmField val collectContext: kotlin.coroutines.CoroutineContext,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    private var released = false

    override suspend fun emit(value: Any?) {
        val context = kotlin.coroutines.coroutineContext
        val job = collectContext[kotlinx.coroutines.Job]
        check(!released && (context[kotlinx.coroutines.Job] === job || generateSequence(context[kotlinx.coroutines.Job]) { it.parent }.any { it === job })) {
            "Flow invariant is violated: emission from another coroutine is detected"
        }
        collector.emit(value)
    }

    /** Ends the collection: no emit is accepted after it. */
    fun releaseIntercepted() {
        released = true
    }
}

/** Emits each value mapped by the kind's rule; no file shows the rule of kind 7. */
class MappingCollector(
    @JvmField val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    @JvmField val kind: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw IllegalStateException("MappingCollector kind $kind is reached by no file: nothing builds SuspendCallDispatcher kind 6")
    }
}
