package unnamed

import kotlin.coroutines.coroutineContext

// Names that RunSession.kt (the first commit's body of an animated value's run) gives the animation parts.

/** An animation's velocity as a vector of floats. */
typealias BoundsVector = AnimationVector

/** The animated value's velocity vector. */
var AnimationState.boundsVector: AnimationVector
    get() = velocityVector
    set(value) {
        velocityVector = value
    }

val AnimationState.valueState: MutableState get() = value

val AnimationState.lastTime: Long get() = lastFrameTimeNanos

val AnimationState.running: Boolean get() = isRunning

/** The value as the converter's vector. */
fun TwoWayConverter.boundsKey(value: Any?): AnimationVector = toVector(value)

fun copyBounds(vector: AnimationVector): AnimationVector = vector.copy()

/** The target state of the animated value. */
val FlowRepository._isTitleVisible: MutableState get() = e

/** Whether an animation runs (the state's running flag, as a snapshot state). */
val FlowRepository.emitLoading: MutableState get() = runningState

/** The target an animation runs to. */
val qf.month: Any? get() = e()

/** Ends a run: the animated value stops, with no velocity (FlowRepository.b). */
fun FlowRepository.finishRun() = FlowRepository.b(this)

/** A copy of an animation state with its times and running flag. */
fun RunState(
    converter: TwoWayConverter,
    value: Any?,
    velocity: AnimationVector,
    lastFrameTimeNanos: Long,
    finishedTimeNanos: Long,
    isRunning: Boolean,
): AnimationState = AnimationState(converter, value, velocity).also {
    it.lastFrameTimeNanos = lastFrameTimeNanos
    it.finishedTimeNanos = finishedTimeNanos
    it.isRunning = isRunning
}

/** Why a run ended. */
enum class RunResult { BoundReached, Finished }

/** A run's end: its last state and why it ended. */
class SessionOutcome(@JvmField val endState: AnimationState, @JvmField val endReason: RunResult)

/** Set once a run's value was clamped to a bound. */
class BoundTracker {
    @JvmField var reached = false
}

/**
 * The per-frame step of a run (kind 0): the owner's state takes the run's frame; a value outside the
 * owner's bounds is clamped, the run stops and the tracker records it. [block] sees each frame.
 */
class RunStep(
    private val owner: FlowRepository,
    private val run: AnimationState,
    private val block: Function1<Any, Any>?,
    private val tracker: BoundTracker,
    @Suppress("unused") private val kind: Int,
) : (AnimationState) -> kotlin.Unit {
    override fun invoke(frame: AnimationState) {
        val state = owner.state
        state.value.setValue(frame.getValue())
        state.velocityVector = frame.velocityVector.copy()
        state.lastFrameTimeNanos = frame.lastFrameTimeNanos
        state.finishedTimeNanos = frame.finishedTimeNanos
        val clamped = FlowRepository.a(owner, frame.getValue())
        if (clamped != frame.getValue()) {
            state.value.setValue(clamped)
            run.value.setValue(clamped)
            block?.invoke(owner)
            run.isRunning = false
            tracker.reached = true
        } else {
            block?.invoke(owner)
        }
    }
}

/**
 * Runs [animation] on [state] frame by frame on the context's frame clock, from [startTimeNanos]
 * (Long.MIN_VALUE: the first frame), calling [step] after each frame until it ends or is stopped.
 */
suspend fun runSessionFeature(state: AnimationState, animation: qf, startTimeNanos: Long, step: (AnimationState) -> kotlin.Unit) {
    val clock = FrameClocks.clockOf(coroutineContext)
    state.isRunning = true
    try {
        var start = startTimeNanos
        while (state.isRunning) {
            val frame = clock.withFrame { it }
            if (start == Long.MIN_VALUE) start = frame
            val playTime = frame - start
            state.value.setValue(animation.b(playTime))
            state.velocityVector = animation.f(playTime)
            state.lastFrameTimeNanos = frame
            if (animation.g(playTime)) {
                state.finishedTimeNanos = frame
                state.isRunning = false
            }
            step(state)
        }
    } catch (e: kotlinx.coroutines.CancellationException) {
        state.isRunning = false
        throw e
    }
}
