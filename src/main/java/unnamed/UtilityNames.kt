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

    /** The owner (view) of node's layout node. */
    @JvmStatic
    fun requireOwner(node: ki0): cg2 = NodeKit.requireOwner(node as ModifierNode)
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
    throw IllegalStateException("ContentLambda kind $kind is composed by no file: nothing reads UtilityHelpers' stateKey values")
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

/** A modifier node that is told when the states its observed block read have changed (ObserverModifierNode). */
interface ObserverNode {
    fun onObservedReadsChanged()
}

/** The scope an observer node's reads are kept under; valid while the node is attached. */
class ObserverScope(@JvmField val node: ObserverNode) {
    val isValid: Boolean get() = (node as ModifierNode).isAttached
}

object ObservationCallbacks {
    /** Tells a still attached observer node that what it read has changed. */
    @JvmField
    val onReadsChanged: Function1<Any?, Any?> = object : Function1<Any?, Any?> {
        override fun invoke(scope: Any?): Any? {
            if ((scope as ObserverScope).isValid) {
                scope.node.onObservedReadsChanged()
            }
            return Unit.INSTANCE
        }
    }
}

typealias OwnerView = AndroidComposeView

/** The owner's snapshot observer: observer keeps the reads of its nodes' observed blocks. */
class OwnerSnapshotObserver {
    @JvmField
    val observer = SnapshotReadObserver()
}

/**
 * SnapshotStateObserver: observeReads runs a block and keeps the states it read under scope (in
 * place of the scope's earlier reads); when an applied snapshot changes one, onChanged gets scope
 * on the main thread.
 */
class SnapshotReadObserver {
    private class Reads(val onChanged: Function1<Any?, Any?>, val states: MutableSet<Any?>)

    private val reads = java.util.HashMap<Any, Reads>()
    private var applyHandle: Runnable? = null

    fun observeReads(scope: Any, onChanged: Function1<Any?, Any?>, block: Function0<Any?>) {
        val read = Reads(onChanged, java.util.HashSet())
        synchronized(reads) { reads[scope] = read }
        SnapshotKernel.observe(object : Function1<Any?, Any?> {
            override fun invoke(state: Any?): Any? {
                synchronized(reads) { read.states.add(state) }
                return Unit.INSTANCE
            }
        }, null, block)
        if (applyHandle == null) {
            applyHandle = SnapshotKernel.registerApplyObserver(object : Function2<Any?, Any?, Any?> {
                override fun invoke(changed: Any?, snapshot: Any?): Any? {
                    val hit = synchronized(reads) { reads.entries.filter { e -> e.value.states.any { it in changed as Set<*> } } }
                    val notify = Runnable { for (e in hit) e.value.onChanged.invoke(e.key) }
                    val main = android.os.Looper.getMainLooper()
                    if (main == null || main.isCurrentThread) notify.run() else android.os.Handler(main).post(notify)
                    return Unit.INSTANCE
                }
            })
        }
    }
}

typealias PointerAwaitScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope
typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange

/** The next pointer event of the scope's node in pass. */
suspend fun PointerAwaitScope.awaitEvent(pass: nl2): PointerEventInfo = PointerEventInfo(awaitPointerEvent(pass))

/** A pointer event with its type as one bit (1 shl its PointerEventType value), so a mask tests several types. */
class PointerEventInfo(@JvmField val event: androidx.compose.ui.input.pointer.PointerEvent) {
    val type: Int get() = 1 shl event.type.value
    val changes: List<PointerChange> get() = event.changes
}

object PointerChecks {
    /** Whether the change is a pointer going down that no node consumed (changedToDown). */
    @JvmStatic
    fun isChangeReady(change: PointerChange): Boolean = change.pressed && !change.previousPressed && !change.isConsumed
}

typealias MeasuredNode = NodeCoordinator
typealias AlignmentLineKey = AlignmentLine
/** The horizontal alignment lines: every line built here is one (a y position; no vertical line exists). */
typealias HorizontalLineKey = AlignmentLine

fun NodeCoordinator.child(): NodeCoordinator? = wrapped
fun NodeCoordinator.measureResult(): PagedSource = measureResult
fun NodeCoordinator.lineValue(line: AlignmentLine): Int = Z(line)
fun NodeCoordinator.position(): Long = position

/** Places the coordinator again where it was. */
fun NodeCoordinator.replace() = i0(position, 0f, layerBlock)

/** The alignment lines of a measure result, by line. */
@Suppress("UNCHECKED_CAST")
fun PagedSource.alignmentLines(): Map<Any?, Any?> = attributes as Map<Any?, Any?>

/** What the list's semantics read (LazyLayoutSemanticState): the list's state and its axis. */
interface SemanticState

class ListSemanticState(@JvmField val state: ListState, @JvmField val isVertical: Boolean) : SemanticState

object Builders {
    /** Modifier.lazyLayoutSemantics: the list is a traversal group, its items read in order before what follows. */
    @JvmStatic
    fun listSemantics(modifier: Modifier, provider: PropertyRef, state: SemanticState, orientation: Orientation, userScrollEnabled: Boolean): Modifier =
        SemanticsModifiers.semantics(modifier, false, object : Function1<Any?, Any?> {
            override fun invoke(config: Any?): Any? {
                (config as SemanticsReceiver).set(SemanticsProperties.isTraversalGroup, true)
                return Unit.INSTANCE
            }
        })
}

/** An invalidated scope at its slot location (time); lists of them are kept sorted by location. */
class Invalidation(@JvmField val time: Int)

/** flow { block } (kind 0): each collector runs block, a suspend (FlowCollector) block, with itself. */
class FlowProducer(@JvmField val kind: Int, @JvmField val block: Function2<Any?, Any?, Any?>) : Flow {
    override fun a(collector: FlowCollector, continuation: Continuation): Any? = block.invoke(collector, continuation)
}

/** SharedUtils.toFlow's wrapper of a flow and a one-argument function: no file shows what it builds. */
@Suppress("UNUSED_PARAMETER")
fun FlowWrapper(source: Flow, function: Function1<Any?, Any?>): FlowWrapper =
    throw IllegalStateException("FlowWrapper(flow, function) is reached by no file: nothing calls SharedUtils.toFlow")

/** The app list's loading row (UtilityHelpers.renderAppList): a spinner. */
class LoadingLambda(@JvmField val modifier: Modifier, @JvmField val kind: Int) : TriFunction<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldExecute((changed as Int) and 1, (changed and 0x11) != 16)) {
            StatusViews.Spinner(0, 0, c, modifier)
        } else {
            c.skipToGroupEnd()
        }
        return Unit.INSTANCE
    }
}

/**
 * The app list's row of item index (UtilityHelpers.renderAppList): the app of items (an AppItem whose metadata is
 * its stored release) as its card by the item's author, tagged "app:ID", a tap hands onClick the app id; an item with no release shows its id.
 */
class AppRowLambda(
    @JvmField val items: List<*>,
    @JvmField val state: AppListState,
    @JvmField val modifier: Modifier,
    @JvmField val trailing: ComposableLambdaImpl?,
    @JvmField val onClick: Function1<Any?, Any?>,
    @JvmField val showDetails: Boolean
) : QuadInvoker {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val item = items[index as Int] as AppItem
        val release = item.metadata as? AppRelease
        val tagged = ComposeHelpers.testTag(modifier, "app:" + item.id)
        if (release != null) {
            AppListItems.AppCard(release, Function0 { onClick.invoke(item.id) }, tagged, false, item.author, null, null, null, false, null, c, 0, 1000)
        } else {
            LabelText.show(item.id, tagged, c, 0, 0)
        }
        return Unit.INSTANCE
    }
}
