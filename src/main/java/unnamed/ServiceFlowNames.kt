package unnamed

// Names that StageContinuation.kt, PresenterLoadJob.kt and SuspendCallDispatcher.kt read.

/** A release is named by its version (stages 7 and 13); null when blank. */
fun AppRelease.releaseName(): String? = version?.takeIf { it.isNotBlank() }

/** A release whose APK is not known yet is not listed, so its name is not shown (stage 7). */
fun AppRelease.isHidden(): Boolean = isPending()

/** A value loaded from relays as stage 20 reads it: its items, null while none came. */
typealias ChannelState = PageList

/** The stored catalogs' listing as stage 24 reads it: whether any catalog is stored. */
typealias CountHolder = CatalogListing

/** The array of latest values that a combine of [flows] fills (kinds above 7 of SuspendCallDispatcher). */
@Suppress("UNUSED_PARAMETER")
fun FlowArraySupplier(kind: Int, flows: Array<out kotlinx.coroutines.flow.Flow<Any?>>): () -> Array<Any?> = { arrayOfNulls(flows.size) }

/** The transform of a combine of many flows: emits the latest values as a list. */
@Suppress("UNUSED_PARAMETER")
fun CombineTransform(arity: Int, completion: Continuation?): suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Array<Any?>) -> kotlin.Unit =
    { values -> emit(values.toList()) }

/** Combines [flows]: each time one of them emits, [transform] gets a fresh array (from [arrayFactory]) of their latest values. */
suspend fun combineAll(
    collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    arrayFactory: () -> Array<Any?>,
    transform: suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Array<Any?>) -> kotlin.Unit,
    flows: Array<out kotlinx.coroutines.flow.Flow<Any?>>,
) {
    kotlinx.coroutines.flow.combineTransform(flows.asIterable()) { values: Array<Any?> ->
        transform(this, values.copyInto(arrayFactory()))
    }.collect(collector)
}

/** Runs [block] in a scope of its own that ends when every coroutine it launched has ended. */
suspend fun <R> runInScope(block: suspend (kotlinx.coroutines.CoroutineScope) -> R): R =
    kotlinx.coroutines.coroutineScope { block(this) }
