package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * An animatable value (Animatable): animateTo runs an animation towards a target on the frame
 * clock, snapTo jumps there. A new animateTo or snapTo cancels the one running. c is the state
 * (value, velocity, running), e the target; values are clamped to the bounds, when set.
 */
class FlowRepository(initialValue: Any?, @JvmField val converter: TwoWayConverter, @JvmField val visibilityThreshold: Any?) {
    /** mask bit 4: no visibility threshold was given. */
    constructor(initialValue: Any?, converter: TwoWayConverter, visibilityThreshold: Any?, mask: Int) :
        this(initialValue, converter, if (mask and 4 != 0) null else visibilityThreshold)

    @JvmField val c = AnimationState(converter, initialValue, null)
    @JvmField val state = c
    @JvmField val valueState: State = c
    @JvmField val e: MutableState = StateFactory.mutableStateOf(initialValue)
    /** Whether an animation runs, as a state that composition can read. */
    @JvmField val runningState: MutableState = StateFactory.mutableStateOf(false)
    @JvmField var lowerBound: AnimationVector? = null
    @JvmField var upperBound: AnimationVector? = null
    private val defaultSpring = SpringSpec(SpringSpec.DEFAULT_DAMPING, SpringSpec.DEFAULT_STIFFNESS, visibilityThreshold)
    private val mutex = Mutex()
    private var owner: Job? = null

    fun getValue(): Any? = c.getValue()

    fun currentValue(): Any? = getValue()

    fun isRunning(): Boolean = c.isRunning

    /** Animates to targetValue by animationSpec, calling block after each frame; returns the end state. */
    suspend fun animateTo(
        targetValue: Any?,
        animationSpec: MotionSpec = defaultSpring,
        initialVelocity: Any? = c.getVelocity(),
        block: Function1<FlowRepository, Any?>? = null,
    ): AnimationState {
        val animation = TargetAnimation(animationSpec, converter, getValue(), targetValue, converter.toVector(initialVelocity))
        return mutate { run(animation, block) }
    }

    suspend fun snapTo(value: Any?) {
        mutate { SaveLatestContinuation(this, value, null).invoke(null) }
    }

    suspend fun stop() {
        mutate { b(this) }
    }

    private suspend fun run(animation: TargetAnimation, block: Function1<FlowRepository, Any?>?): AnimationState {
        e.setValue(animation.target)
        c.isRunning = true
        runningState.setValue(true)
        val clock = FrameClocks.clockOf(coroutineContext)
        val start = clock.withFrame { it }
        val frame = AnimationFrame(getValue(), converter, animation.f(0L), start, animation.target) {}
        try {
            while (true) {
                val playTime = frame.lastFrameTimeNanos - start
                frame.e.setValue(animation.b(playTime))
                frame.f = animation.f(playTime)
                if (animation.g(playTime)) {
                    frame.finishedTimeNanos = frame.lastFrameTimeNanos
                    frame.isRunning = false
                }
                AnimationUtils.updateState(frame, c)
                val clamped = a(this, getValue())
                if (clamped != getValue()) {
                    c.value.setValue(clamped)
                    frame.isRunning = false
                }
                block?.invoke(this)
                if (!frame.isRunning) break
                frame.lastFrameTimeNanos = clock.withFrame { it }
            }
            val end = c.copy()
            b(this)
            return end
        } catch (cancel: CancellationException) {
            b(this)
            throw cancel
        }
    }

    /** Runs block alone: it cancels the block running, and waits until it has stopped. */
    private suspend fun <R> mutate(block: suspend () -> R): R = coroutineScope {
        val job = coroutineContext[Job]!!
        val previous = synchronized(mutex) { owner.also { owner = job } }
        previous?.cancel()
        mutex.withLock {
            try {
                block()
            } finally {
                synchronized(mutex) { if (owner === job) owner = null }
            }
        }
    }

    companion object {
        /** value coerced into the bounds, dimension by dimension. */
        @JvmStatic
        fun a(owner: FlowRepository, value: Any?): Any? {
            val lower = owner.lowerBound
            val upper = owner.upperBound
            if (lower == null && upper == null) return value
            val vector = owner.converter.toVector(value)
            var changed = false
            for (i in 0 until vector.size()) {
                val v = vector.get(i)
                val clamped = v.coerceAtLeast(lower?.get(i) ?: v).coerceAtMost(upper?.get(i) ?: v)
                if (clamped != v) {
                    vector.set(i, clamped)
                    changed = true
                }
            }
            return if (changed) owner.converter.fromVector(vector) else value
        }

        /** The name other callers use for a. */
        @JvmStatic
        fun clamp(owner: FlowRepository, value: Any?): Any? = a(owner, value)

        /** Ends the animation: it stops running and its velocity is zero. */
        @JvmStatic
        fun b(owner: FlowRepository) {
            owner.c.velocityVector.reset()
            owner.c.lastFrameTimeNanos = Long.MIN_VALUE
            owner.c.isRunning = false
            owner.runningState.setValue(false)
        }
    }

    /** The state under the name the animated position's reader uses (DispatchLambda kind 7). */
    @JvmField val stateValue = c
}
