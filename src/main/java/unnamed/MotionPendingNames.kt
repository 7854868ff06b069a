package unnamed

// Names that the animation Kotlin files (SuspendTask.kt, AnimatedRevealLambda.kt) give members of
// ExpandableAnimator, a lazy layout item's animations; they come in with it.

/** The item's placement animator: animateToPosition moves its placement delta. */
typealias PositionAnimator = ExpandableAnimator

/** The animatable of the placement delta. */
val ExpandableAnimator.animatable: PlacementDelta get() = PlacementDelta(sizeAnimation)

/** An item's placement delta animatable, whose values are packed int offsets. */
class PlacementDelta(@JvmField val animatable: FlowRepository) {
    /** Whether it animates, as read now. */
    val runningState: Lazy<Boolean> get() = lazyOf(animatable.isRunning())

    fun value(): LongResult = animatable.getValue() as LongResult

    suspend fun snapTo(value: LongResult) = animatable.snapTo(value)

    suspend fun animateTo(target: LongResult, spec: MotionSpec, block: Function1<FlowRepository, Any?>) =
        animatable.animateTo(target, spec, block = block)
}

/** The animatable of the appearance (0 to 1) that the reveal drives. */
val ExpandableAnimator.progress: FlowRepository get() = scaleAnimation

/** Whether the appearance animation runs (the reversing flag). */
fun ExpandableAnimator.setAnimating(animating: Boolean) = setReversing(animating)

/** Whether the placement animation runs (the expanded flag). */
fun ExpandableAnimator.setActive(active: Boolean) = setExpanded(active)

/** Whether the running placement animation moves the item away (the running flag). */
var ExpandableAnimator.pending: Boolean
    get() = running
    set(value) {
        running = value
    }

/** What the item's layer-change callback is called under when a placement restarts. */
val ExpandableAnimator.tracker: ActionDispatcher get() = callbacks

/** Tells the item's layer that its properties changed. */
fun ActionDispatcher.reset() {
    invoke()
}

/**
 * The frame callback of an item's placement animation (kind 3): the placement delta is the
 * animated value less target, and the layer is told of the change.
 */
class AnimationFrameCallback(
    @JvmField val owner: ExpandableAnimator,
    @JvmField val target: Long,
    @JvmField val kind: Int,
) : Function1<FlowRepository, Any?> {
    override fun invoke(animatable: FlowRepository): Any? {
        owner.setOffset(PackedOffset.combine((animatable.getValue() as LongResult).packed, target))
        owner.callbacks.invoke()
        return kotlin.Unit
    }
}

/** The catalog's number of app cards (QueryDispatcher's count query). */
fun CatalogStore.appCount(): Int = read(QueryDispatcher(29)) as Int

/** syncCatalogs in the static form SuspendTask.kt calls it. */
suspend fun CatalogSync2.Companion.syncCatalogs(sync: CatalogSync2, params: SyncParams) = sync.syncCatalogs(params)


/** The client's periodic write of the received events waiting in its buffer. */
fun CatalogClient.refresh() = flushPendingEvents()
