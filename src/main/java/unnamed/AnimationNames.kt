package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

// Names that the animation and drag Kotlin files (Drainer.kt, AnimateFloatLambda.kt,
// AnimationLambda.kt, SliderValueSync.kt) use.

/** A drag has started at startPoint (a packed offset). */
class StartEvent(@JvmField val startPoint: Long)

/** A drag has moved by delta along its orientation. */
class UpdateEvent(@JvmField val delta: Float)

/** A drag has ended with velocity along its orientation. */
class StopEvent(@JvmField val velocity: Float)

/** A drag was cancelled. */
object CancelEvent

/** The next element of the channel, waiting for one (receive). */
suspend fun <E> ReceiveChannel<E>.next(): E = receive()

/** A seekable transition's target state, as the snap names it. */
typealias SnapTarget = Any?

/** The transition that a seek moves (Compose's Transition). */
typealias TransitionController = ProcessState

object AnimationSpecs {
    /** A snap: the value is at the target at once (a tween of no duration). */
    @JvmField val ALTERNATE: MotionSpec = TweenSpec(0, 0, EasingValues.DEFAULT)
}
