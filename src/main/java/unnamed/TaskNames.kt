package unnamed

import kotlin.time.Duration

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

/** The pruning of events of request's category older than request.since. */
fun CatalogStore.dispatch(request: StatsRequest): Any? =
    throw IllegalStateException("StatsRequest ${request.subId} waits for the catalog store's event tables")

/** The next time (seconds) something falls due after filter.now, or null. */
fun CatalogStore.select(filter: TimeFilter): Any? =
    throw IllegalStateException("TimeFilter waits for the catalog store's event tables")

/** What is due in the store. */
fun CatalogStore.pendingItems(): Any? =
    throw IllegalStateException("pendingItems waits for the catalog store's event tables")

/** Drops what request.items holds as of request.seconds. */
fun CatalogStore.dispatch(request: PendingRefresh): Any? =
    throw IllegalStateException("PendingRefresh waits for the catalog store's event tables")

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
 * coroutine, or after the collector was released, fails.
 */
class SafeFlowCollector(
    @JvmField val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    @JvmField val collectContext: kotlin.coroutines.CoroutineContext,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    private var released = false

    override suspend fun emit(value: Any?) {
        val context = kotlin.coroutines.coroutineContext
        check(!released && context[kotlinx.coroutines.Job] === collectContext[kotlinx.coroutines.Job]) {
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
        throw IllegalStateException("MappingCollector kind $kind waits for the flow that collects into it")
    }
}
