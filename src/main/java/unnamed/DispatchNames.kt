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

/** An animated value's holder (Animatable); no file holds the animation engine. */
object AnimatableFactory {
    @JvmStatic
    fun create(initial: Float): Any? =
        throw IllegalStateException("AnimatableFactory.create($initial) waits for the animation engine (Animatable)")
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

/** A block of the ripple and offset animations (animates [target]); no file holds the animation engine. */
class AnimationTask(@JvmField val target: Any?, @JvmField val value: Any?, @JvmField val spec: Any?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw IllegalStateException("AnimationTask kind $kind waits for the animation engine (Animatable)")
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
