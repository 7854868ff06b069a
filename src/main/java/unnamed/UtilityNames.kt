package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext as scopeContext

// Static helpers under the names UtilityHelpers.kt uses; each delegates to the one that holds it.

object Strings {
    @JvmStatic
    fun concat(a: String?, b: String?, c: String?): String = Helpers.concat(a, b, c)

    @JvmStatic
    fun appendCharAt(digits: String, digit: Int, text: StringBuilder, index: Int, step: Int): Int =
        Outlines.appendCharAt(digits, digit, text, index, step)
}

object RuntimeHelpers {
    @JvmStatic
    fun addSuppressed(cause: Throwable, suppressed: Throwable) = ExceptionUtils.addSuppressed(cause, suppressed)

    /** Composes content with each value provided for its composition local. */
    @JvmStatic
    fun provideAll(values: Array<ProvidedValue>, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) =
        CommonKt.CompositionLocalProvider(values, content, composer, changed)
}

object KtUtils {
    @JvmStatic
    fun intercepted(continuation: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Any?> =
        ContinuationImpl.interceptedOf(continuation)

    @JvmStatic
    fun mutableListOfArray(elements: Array<out Any?>): ArrayList<Any?> = CollectionUtils.mutableListOf(*elements)

    /** The value local has in map, or its default when map provides none. */
    @JvmStatic
    fun readLocal(map: CompositionLocalMap, local: ProvidableCompositionLocal): Any? = map.read(local)
}

object NodeUtils {
    /** The layout node that node's modifier chain belongs to. */
    @JvmStatic
    fun requireLayoutNode(node: ki0): LayoutNode = (node as ModifierNode).node.o.layoutNode

    /** The coordinator set on node when it was attached (o); kind is the node kind asked for. */
    @JvmStatic
    fun requireCoordinator(node: ki0, @Suppress("UNUSED_PARAMETER") kind: Int): NodeCoordinator =
        checkNotNull((node as ModifierNode).node.o) { "Node is not attached" }

    /** A lazy list's beyond-bounds modifier (ComposeUtils2.createWrapper). */
    @JvmStatic
    fun beyondBoundsModifier(state: tp1, info: hw, orientation: Orientation): Modifier = pp1(state, info, orientation)
}

object ContextHelpers {
    /** The context of a coroutine that scope starts with context added. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun newCoroutineContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext =
        scope.scopeContext(context)
}

object ContextDefaults {
    @JvmField
    val baseContext: CoroutineContext = EmptyCoroutineContext
}

object ContextKeys {
    @JvmField
    val job: CoroutineContext.Key<Job> = Job
}

/** LocalLifecycleOwner: the lifecycle owner provided to a composition, if any. */
object LifecycleOwnerLocal {
    @JvmField
    val local = ProvidableCompositionLocal { null }
}

/** LocalSavedStateRegistryOwner: the saved-state registry owner provided to a composition, if any. */
object SavedStateOwnerLocal {
    @JvmField
    val local = ProvidableCompositionLocal { null }
}

/** An author's NIP-65 relay list: the relays it writes to and the relays it reads from. */
data class RelayPermissions(@JvmField val writeRelays: List<RelayUrl>, @JvmField val readRelays: List<RelayUrl>)

/** The lazy list's state that UtilityHelpers' list composable scrolls and lays out. */
typealias ListScrollState = ListState
typealias BeyondBoundsState = tp1

/** awaitClose's close handler: resumes the waiting continuation once the channel closes (kind is its case number). */
class ResumeOnCloseHandler(@JvmField val kind: Int, @JvmField val continuation: RequestContinuation) : (Throwable?) -> kotlin.Unit {
    override fun invoke(cause: Throwable?) {
        continuation.resumeWith(Result.success(kotlin.Unit))
    }
}

/** A lazy list's per-index key or content type over a list of items (the app list's rows). */
typealias IndexedItemLambda = ItemKeys

/**
 * UtilityHelpers' composable singletons (kinds 0-2): content lambdas (Composer, Int) of a
 * composable file whose bodies no file holds; each throws when it is composed.
 */
fun ContentLambda(kind: Int): Function2<Any?, Any?, Any?> = Function2 { _, _ ->
    throw IllegalStateException("ContentLambda kind $kind waits for its body: no file shows it")
}

typealias FlowSource = Flow

/**
 * A flow read through a channel of its own capacity and overflow (a shared flow's fuse): its
 * producer collects source into the channel.
 */
class FusedChannelFlow(
    capacity: Int,
    onBufferOverflow: kotlinx.coroutines.channels.BufferOverflow,
    context: CoroutineContext,
    @JvmField val source: Flow,
) : ChannelFlowBase(context, capacity, onBufferOverflow) {
    override fun collectTo(scope: ProducerCoroutine, continuation: Continuation): Any? = source.a(ChannelCollector(scope), continuation)

    override fun copyWith(dispatcher: kotlinx.coroutines.CoroutineDispatcher, capacity: Int, overflow: kotlinx.coroutines.channels.BufferOverflow): ChannelFlow =
        FusedChannelFlow(capacity, overflow, dispatcher, source)

    override fun g(): Flow = source
}

/** Loads the fonts of a family for a context (kind 0: the app's); the platform's typefaces (tz0) serve them here. */
class FontLoader(@JvmField val context: android.content.Context, @JvmField val kind: Int)

/** The system's font weight adjustment (bold text, API 31 and later); 0 when unset. */
object FontWeightAdjustment {
    @JvmField
    val instance = this

    fun get(context: android.content.Context): Int {
        val adjustment = context.resources.configuration.fontWeightAdjustment
        return if (adjustment == android.content.res.Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED) 0 else adjustment
    }
}

/** Adds the font weight adjustment to each request's weight, kept within 1..1000. */
class FontWeightInterceptor(@JvmField val adjustment: Int) {
    fun weightOf(weight: FontWeight): FontWeight =
        if (adjustment == 0) weight else FontWeight((weight.value + adjustment).coerceIn(1, 1000))
}

/** The font family resolver of a context: the platform typefaces at the adjusted weight. */
@Suppress("UNUSED_PARAMETER")
fun FontResolver(loader: FontLoader, interceptor: FontWeightInterceptor): FontResolver {
    val platform = tz0(ua(loader.context))
    return FontResolver { family, weight, style, synthesis -> platform.resolve(family, interceptor.weightOf(weight), style, synthesis) }
}
