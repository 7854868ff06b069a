package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The seek side of a seekable transition state (SeekableTransitionState): its current and target
 * states, the transition it drives, the fraction a seek has reached, and the mutex that seeks and
 * snaps run under (one at a time). A seek (animateTo, SliderValueSync) holds the transition at
 * that fraction of its total duration; a snap (SnapToTarget) ends it at the target.
 */
abstract class SeekableState(initial: Any?) : ProcessSource() {
    @JvmField val currentState = MutableState(initial)
    @JvmField val targetState = MutableState(initial)
    @JvmField var transition: ProcessState? = null
    /** The animation that finishes a seek, null while none runs. */
    @JvmField var seekState: SeekState? = null
    /** seekState under the name SliderValueSync clears. */
    var pendingState: SeekState?
        get() = seekState
        set(value) { seekState = value }
    @JvmField var fraction = 0f
    @JvmField var lastFrameNanos = Long.MIN_VALUE
    @JvmField val mutex = Mutex()

    // The names AnimationLambda.kt reads: the states and the transition of its frames.
    val currentValue: MutableState get() = currentState
    val targetValue: MutableState get() = targetState
    val frameState: ProcessState? get() = transition

    /** The transition, which runs frames of its own while it is running. */
    val frameClock: ProcessState get() = transition!!

    fun updateFraction(fraction: Float) {
        this.fraction = fraction
    }

    /** Seeks to fraction of the way from the current state to target (seekTo); nothing without a transition. */
    suspend fun animateTo(fraction: Float, target: Any?) {
        val transition = transition ?: return
        val oldTarget = targetState.getValue()
        MutatorLock.mutate(mutex) { SliderValueSync(target, oldTarget, this, transition, fraction).invoke(CoroutineScope(coroutineContext)) }
    }

    /** The transition moves to the fraction of its total duration and stays there. */
    fun finishAnimation() {
        val transition = transition ?: return
        transition.seekTo((fraction * transition.totalDurationNanos()).toLong())
    }

    /** Runs the transition's frames until it stops running or a seek holds it. */
    suspend fun animateInitialState() {
        val transition = transition ?: return
        val clock = FrameClocks.clockOf(coroutineContext)
        while (transition.isRunning() && !transition.isSeeking()) {
            clock.withFrame { time ->
                lastFrameNanos = time
                transition.onFrame(time)
            }
        }
    }

    companion object {
        /** A new target: the seek's finishing animation stops and the transition leaves the seek. */
        @JvmStatic
        fun resetAnimation(state: SeekableState) {
            state.seekState = null
            state.transition?.seeking?.setValue(false)
        }

        /** Waits for the next frame, by which the composition has taken the new target. */
        @JvmStatic
        suspend fun awaitAnimation(state: SeekableState) {
            FrameClocks.clockOf(coroutineContext).withFrame { it }
        }
    }
}

/** Runs block under mutex, after any block that holds it (MutatorMutex.mutate). */
object MutatorLock {
    @JvmStatic
    suspend fun <R> mutate(mutex: Mutex, block: suspend () -> R): R = mutex.withLock { block() }
}

/** The snap of a seekable state (snapTo): the transition ends at target, which becomes current and target state. */
@Suppress("UNUSED_PARAMETER")
fun SnapToTarget(state: SeekableState, target: Any?, transition: ProcessState, completion: Continuation?): suspend () -> kotlin.Unit = {
    state.seekState = null
    state.fraction = 0f
    state.lastFrameNanos = Long.MIN_VALUE
    transition.updateTarget(target)
    state.targetState.setValue(target)
    transition.snapToTarget()
    state.currentState.setValue(target)
}

/** The seek's effect, kind 17: the transition's own frames (animateInitialState). */
@Suppress("UNUSED_PARAMETER")
fun StateLambda(kind: Int, completion: Continuation?, state: SeekableState): suspend CoroutineScope.() -> kotlin.Unit = {
    state.animateInitialState()
}
