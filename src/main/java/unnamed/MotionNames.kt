package unnamed

// Second names that the animation Kotlin files (SuspendTask.kt, AnimatedRevealLambda.kt,
// AnimationLambda.kt...) use for classes and members that exist under other names.

/** An animation spec, as ExpandableAnimator's appearance spec is named. */
typealias SyncPolicy = MotionSpec

/** The layer an item's appearance animation sets the alpha of. */
typealias RevealCallback = ProgressAnimation

/** A boxed packed offset handed to a drag's start callback. */
typealias StartOffset = LongResult

/** What one catalog sync run gathers, read back for its log line. */
typealias SyncResult = SyncParams

/** The events a catalog sync imported. */
val SyncParams.changed: Int get() = eventCount

/** A spring: the spec an interrupted placement animation keeps. */
typealias ContinuousSpec = SpringSpec

object DefaultSpecs {
    /** The spring that takes over an interrupted placement animation (medium-low stiffness, 1 px threshold). */
    @JvmField
    val fallback = SpringSpec(SpringSpec.DEFAULT_DAMPING, 400f, LongResult(0x0000000100000001L))
}

/**
 * Animates a float from initialValue to targetValue by animationSpec, calling block with the value
 * and velocity of each frame.
 */
suspend fun animateFloat(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0f,
    animationSpec: MotionSpec = SpringSpec(SpringSpec.DEFAULT_DAMPING, SpringSpec.DEFAULT_STIFFNESS, null),
    block: Function2<Any?, Any?, Any?>,
) {
    val animatable = FlowRepository(initialValue, Ranges.floatConverter, null)
    animatable.animateTo(targetValue, animationSpec, initialVelocity) {
        block.invoke(it.getValue(), it.c.getVelocity())
    }
}

/**
 * The frame block of a scroll by animation (kind 14): each frame scrolls target by the part of
 * the animated value not yet scrolled; state's value keeps what the scroll consumed so far.
 */
class SizeAnimationBlock(
    @JvmField val target: AnimationTarget,
    @JvmField val logic: FloatAnimator,
    @JvmField val state: AnimationState,
    @JvmField val kind: Int,
    @JvmField val reverse: Boolean,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, velocity: Any?): Any? {
        val previous = state.value.getValue() as? Float ?: 0f
        val delta = (value as Float) - previous
        val consumed = target.applyDelta(logic.toOffset(if (reverse) -delta else delta), 1)
        val scrolled = logic.value(consumed)
        state.value.setValue(previous + if (reverse) -scrolled else scrolled)
        return kotlin.Unit
    }
}

/** The effect of an animated-as-state value: animateReveal animates its animatable to a new target. */
typealias RevealScope = pe
