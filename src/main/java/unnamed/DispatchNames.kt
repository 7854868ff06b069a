package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch as launchJob

// Names that the merged collectors (DispatchingSuspendLambda.kt, MultiStepCollector.kt) use for the
// parts their bodies work on.

/**
 * launch for a block typed with this package's Unit (the collectors cast their R8 blocks to
 * `suspend CoroutineScope.() -> Unit`, which here names unnamed.Unit).
 */
fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job = launchJob(context) { block() }

/** The predicate of first { }: whether the value is the one wanted. */
fun interface SuspendPredicate {
    suspend fun test(value: Any?): Any?
}

/** The action of onEach, run on each value before it is handed on. */
fun interface EachAction {
    suspend fun perform(value: Any?)
}

/** A node's interaction flags (1 focused, 2 hovered, 4 pressed) as a flow its readers observe. */
class InteractionFlagsHolder {
    @JvmField val flags = InteractionFlags()
}

class InteractionFlags {
    @JvmField val state = MutableStateFlow(0)

    fun update(flags: Int) {
        state.value = flags
    }
}

/** What a snapshot's payload holds: a title and a subtitle. */
class Details(@JvmField val title: String?, @JvmField val subtitle: String?)

/** A titled entry under [key]. */
data class DetailsSummary(@JvmField val key: String, @JvmField val title: String?, @JvmField val subtitle: String?)

/** The payload of a snapshot. */
val Snapshot.content: Any? get() = payload

/** What a list selection hands on: the item picked. */
class SelectionEvent(@JvmField val item: Any?)

/** Handles the item of a selection. */
fun interface ItemHandler {
    fun handle(item: Any?)
}

/** Asks for a new draw of [node]'s layout node; nothing while the node is detached. */
object DrawInvalidator {
    @JvmStatic
    fun invalidate(node: ModifierNode) {
        if (node.isAttached) {
            AndroidComposeView.invalidateTree(NodeKit.requireLayoutNode(node))
        }
    }
}

object NodeRefresher {
    @JvmStatic
    fun refresh(node: ModifierNode) = DrawInvalidator.invalidate(node)
}

object NodeInvalidation {
    @JvmStatic
    fun invalidateDraw(node: ModifierNode) = DrawInvalidator.invalidate(node)
}

/** A node that shows whether its source is pressed; the collector flips [isPressed] and redraws it. */
open class PressIndicatorNode : ModifierNode() {
    @JvmField var isPressed = false
}

/**
 * The debug indication's node: draws its content with a dark overlay while pressed (alpha 0.3) or
 * hovered or focused (alpha 0.1).
 */
class IndicationNode : ModifierNode(), DrawModifierNode {
    @JvmField var pressed = false
    @JvmField var hovered = false
    @JvmField var focused = false

    override fun draw(scope: ContentDrawingScope) {
        scope.drawContent()
        val alpha = if (pressed) 0.3f else if (hovered || focused) 0.1f else return
        scope.drawColorRect(ColorValue.withAlpha(alpha, 0xFF000000L shl 32), 0L, scope.size, 1.0f, f34.FILL, 3)
    }
}

/**
 * A ripple's node: presses become ripples ([handlePress], queued in [pendingPresses] until the node
 * is attached); hover, focus and drag show through its [stateLayer].
 */
abstract class RippleNode : ModifierNode() {
    @JvmField val pendingPresses = ArrayList<Any?>()
    @JvmField var stateLayer: StateLayer? = null
    @JvmField var bounded = true
    @JvmField var alphaProvider: Any? = null

    abstract fun handlePress(press: PressEvent)
}

/** A ripple's state layer: the hover, focus and drag interactions under way and the alpha they animate. */
class StateLayer {
    @JvmField var bounded = false
    @JvmField var alphaProvider: Any? = null
    @JvmField var animatedAlpha: Any? = null
    @JvmField var interactions: Any? = null
    @JvmField var currentInteraction: Any? = null
}

/** Gives the ripple's alphas for its current theme. */
fun interface AlphaProvider {
    fun compute(): Any?
}

/** The state layer's default animation: a 15 ms tween. */
object DefaultAnimations {
    @JvmField val spec = TweenSpec(15, 0, EasingDefaults.standard)
}

/** An animated Float (Animatable, FlowRepository) starting at [initial], settling within 0.01. */
object AnimatableFactory {
    @JvmStatic
    fun create(initial: Float): Any? = FlowRepository(initial, Converters.floatConverter, 0.01f)
}

/** Animates a position (an Animatable of offsets): its current value and a jump to a new one. */
interface OffsetAnimator {
    fun current(): Any?

    fun snapTo(continuation: kotlin.coroutines.Continuation<Any?>, target: Any?): Any?
}

// A router hands a payload to a target; both may be any object.
typealias RouteTarget = Any
typealias RoutePayload = Any

fun interface EventRouter {
    suspend fun route(target: RouteTarget, payload: RoutePayload)
}

/** Whether relay lists are looked up for the recipients of outgoing events: the traffic flag. */
val NetworkResponseHandler.relayListLookupEnabled: kotlinx.coroutines.flow.StateFlow<Boolean> get() = enabled

/** How many relays of each recipient's relay list an outgoing event goes to. */
val IoliteConfig.relaysPerRecipient: Int get() = maxRelaysPerUser

/**
 * A block of the ripple and offset animations: kinds 0 and 25 animate a state layer's alpha to [value]
 * with [spec]; an offset animation (kind 2) is not reached: nothing implements OffsetAnimator.
 */
class AnimationTask(@JvmField val target: Any?, @JvmField val value: Any?, @JvmField val spec: Any?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (target is StateLayer) {
            (target.animatedAlpha as FlowRepository).animateTo(value, spec as MotionSpec)
        } else {
            throw IllegalStateException("AnimationTask kind $kind is not reached: nothing implements OffsetAnimator, nor builds DispatchingSuspendLambda kind 10")
        }
    }
}

/** Animates a state layer's alpha to [alpha] with [spec]. */
fun AlphaAnimationTask(layer: StateLayer, alpha: Float, spec: Any?, completion: Continuation?): AnimationTask =
    AnimationTask(layer, alpha, spec, 0)

/** Animates a state layer's alpha back to 0 with [spec]. */
fun LayerAnimationLambda(layer: StateLayer, spec: Any?, completion: Continuation?, kind: Int): AnimationTask =
    AnimationTask(layer, 0.0f, spec, kind)

/** Animates [animator] to the packed offset [offset]. */
fun OffsetAnimationLambda(animator: OffsetAnimator, offset: Long, completion: Continuation?, kind: Int): AnimationTask =
    AnimationTask(animator, offset, null, kind)

/** The catalogs the store keeps, read by the outbox for their relays (url). */
fun CatalogStore.relays(): List<CatalogInfo> = allCatalogs()

/** A text field's value as the input session sees it, and the offset mapping of its transformation. */
interface TextSnapshot {
    fun value(): Any?

    val mapping: Any?
}

/** Whether the field of this editor state has focus; no file holds the editor's focus state. */
fun EditorState.hasFocus(): Boolean =
    throw IllegalStateException("EditorState.hasFocus is not reached: nothing builds MultiStepCollector (mode 1)")

/** Starts and ends a text field's input session with the platform's input service. */
object InputSessions {
    @JvmStatic
    fun start(service: InputService, state: EditorState, value: Any?, ime: ImeConfig, mapping: Any?): Any? =
        throw IllegalStateException("InputSessions.start is not reached: nothing builds MultiStepCollector (mode 1)")

    @JvmStatic
    fun end(state: EditorState): Any? = throw IllegalStateException("InputSessions.end is not reached: nothing builds MultiStepCollector (mode 1)")
}

/** The feed items kept by id set [ids] (kind 2: those whose id is in it). */
class SetFilter(@JvmField val kind: Int, @JvmField val ids: Set<*>)

/** A regrouped feed page and whether more follow. */
class GroupedResult(@JvmField val groups: Any?, @JvmField val hasMore: Boolean)

/** Groups feed items into pages; no file holds the grouping. */
object Grouping {
    @JvmStatic
    fun group(
        items: List<*>,
        included: Collection<*>,
        pinned: List<*>,
        hidden: List<*>,
        extra: Map<*, *>,
        filter: SetFilter,
        pageSize: Int,
        maxItems: Int,
    ): Any? = throw IllegalStateException("Grouping.group is not reached: nothing builds MultiStepCollector (mode 3)")
}

/** What a timed run works on: the requests waiting for it, whether it is under way, and its dispatcher. */
interface TimedRunHost {
    val pending: PendingRequests
    var running: Boolean
    val dispatcher: RunDispatcher
    var closed: Boolean
}

/** Requests that wait for a run: resumed when it ends, or cancelled with its cause. */
interface PendingRequests {
    fun resumeAll()

    fun cancelAll(cause: Throwable?)
}

/** Runs a block at a priority. */
fun interface RunDispatcher {
    suspend fun run(priority: RunPriority, block: Any?): Any?
}

// The options and the block of a timed run; no file shows their types.
typealias ActionSpec = Any
typealias ActionTarget = Any

/** The block a timed run dispatches: [block] with [options] within [timeoutMillis], under [job]. */
class TimedAction(
    @JvmField val block: ActionTarget,
    @JvmField val host: TimedRunHost,
    @JvmField val options: ActionSpec,
    @JvmField val timeoutMillis: Long,
    @JvmField val job: Job,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = throw IllegalStateException("TimedAction is not reached: nothing calls timedRun")
}

@Suppress("UNUSED_PARAMETER")
fun ActionSuspendLambda(
    block: ActionTarget,
    host: TimedRunHost,
    options: ActionSpec,
    timeoutMillis: Long,
    job: Job,
    completion: Continuation?,
): TimedAction = TimedAction(block, host, options, timeoutMillis, job)

/** A fling's velocity. */
typealias FlingVelocity = androidx.compose.ui.unit.Velocity

operator fun FlingVelocity.minus(other: FlingVelocity): FlingVelocity = FlingVelocity(x - other.x, y - other.y)

/**
 * The nested-scroll side of a fling: what the parents take before and after it. A scrollable with
 * no nested-scroll parent (none is connected here) gives them nothing.
 */
class FlingSocket {
    suspend fun preFling(available: FlingVelocity): FlingVelocity = FlingVelocity(0f, 0f)

    suspend fun postFling(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity = FlingVelocity(0f, 0f)
}

val FloatAnimator.socket: FlingSocket get() = FlingSocket()

/** Flings with [velocity] and gives the velocity left; no file holds the scrollable's fling. */
suspend fun FloatAnimator.step(velocity: FlingVelocity): FlingVelocity =
    throw IllegalStateException("FloatAnimator.step is not reached: nothing calls elapsedTime")

/** Sets a state holder's value (the value a LaunchedEffect hands it). */
fun StateHolder.update(value: Any?): kotlin.Unit =
    throw IllegalStateException("StateHolder.update is not reached: nothing builds TimedActionLambda")

/** Reads a state holder's value (kind 4); no file holds the read. */
class StateReader(@JvmField val holder: StateHolder, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = throw IllegalStateException("StateReader kind $kind is not reached: nothing builds TimedActionLambda")
}

/** The callback a state change is handed to. */
typealias ValueCallback = Any

/** Hands each new value of [reader] (as a snapshot flow) to [onChange]. */
suspend fun ChangeTracking.observe(reader: Function0<*>, onChange: Function1<Any?, Any?>) {
    snapshotFlow(reader).collect { onChange.invoke(it) }
}

/** The state a timed interaction shows, and what hides it again. */
typealias TargetState = Any

fun interface InteractionController {
    fun restore()
}

/** The block a timed interaction runs until its timeout; no file holds it. */
class TimeoutLambda(@JvmField val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation?, @JvmField val target: TargetState) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw IllegalStateException("TimeoutLambda kind $kind is not reached: nothing builds TimedActionLambda")
}

// The pager that a scroll lambda snaps (Compose's PagerState and its default state).
typealias PagerModel = PagerState
typealias DefaultPagerModel = PagerState

/** Scrolls a list to an item; the call may suspend (continuation-passing, as Java frames call it). */
interface ItemScroller {
    fun scrollToIndex(index: Int, continuation: Continuation): Any?
}

/** What holds a list's scroller. */
interface ItemScrollHost {
    val scroller: ItemScroller
}
