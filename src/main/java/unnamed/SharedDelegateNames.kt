package unnamed

import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The library roles that R8 merged into SharedDelegate (pending NetworkResponseHandler.kt).

/** Finds a connection for a call: its planner's plans are tried until one connects. */
interface ConnectionFinder {
    fun find(): PooledConnection?

    fun planner(): ConnectionPlanner
}

/** A connection that a plan opened and that calls may share. */
interface PooledConnection

/** The routes of a call, as plans: deferred ones (follow-ups of a connect step) come first. */
interface ConnectionPlanner {
    val call: RealCall2
    val deferredPlans: ArrayDeque<ConnectionPlan>

    fun plan(): ConnectionPlan

    /** Whether a route is left after [failedConnection] (null: none was made). */
    fun hasNext(failedConnection: PooledConnection?): Boolean
}

/** One route's connect steps: TCP, then TLS and the rest, each giving a [ConnectResult]. */
interface ConnectionPlan {
    fun isReady(): Boolean

    fun connectTcp(): ConnectResult

    fun connectTlsEtc(): ConnectResult

    fun handleSuccess(): PooledConnection
}

/** A connect step's outcome: a plan to try next, or the failure, or neither when it went on. */
class ConnectResult(@JvmField val plan: ConnectionPlan, @JvmField val nextPlan: ConnectionPlan?, @JvmField val failure: Throwable?)

val RealCall2.canceled: Boolean get() = isCanceled

object IoFailures {
    @JvmStatic
    fun raise(message: String): Nothing = throw IOException(message)
}

/** A body whose length is known ahead. */
interface SizeSource {
    fun length(): Long
}

interface SizedValue {
    val size: Long
}

/** How a snapping fling approaches its offset from the fling's velocity. */
interface DecayApproach {
    fun approach(scope: ScrollingScope, offset: Float?, velocity: Float?, onStep: UnaryFunction, continuation: AnimationContinuation): Any?
}

typealias AnimationContinuation = Continuation

object AnimationStateFactory {
    /** A float animation state at [value] with [velocity]; [mask] is the defaults' mask. */
    @JvmStatic
    fun create(value: Float, velocity: Float, @Suppress("UNUSED_PARAMETER") mask: Int): AnimationState =
        AnimationState(Ranges.FLOAT_CONVERTER, value, AnimationVector(velocity))
}

/** The end of an approach: the offset still to go and the animation's state. */
class AnimationOutcome(@JvmField val remainingOffset: Float, @JvmField val state: AnimationState)

object DecayAnimator {
    /**
     * Decays [state] by [spec] frame by frame, scrolling each step in [scope] and handing the
     * consumed part to [onStep]; it stops at [targetOffset] (the last step is cut to reach it)
     * or when a step is not consumed (an edge).
     */
    @JvmStatic
    fun animateDecay(
        scope: ScrollingScope, targetOffset: Float, @Suppress("UNUSED_PARAMETER") offset: Float,
        state: AnimationState, spec: DecaySpec, onStep: UnaryFunction, continuation: AnimationContinuation
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        val cont = continuation as kotlin.coroutines.Continuation<Any?>
        return suspend { decay(scope, targetOffset, state, spec, onStep) }.startCoroutineUninterceptedOrReturn(cont)
    }

    private suspend fun decay(scope: ScrollingScope, target: Float, state: AnimationState, spec: DecaySpec, onStep: UnaryFunction): AnimationOutcome {
        val clock = FrameClocks.clockOf(coroutineContext)
        val velocity = state.velocityVector.get(0)
        val startValue = state.getValue() as Float
        val duration = spec.durationNanos(velocity)
        val start = clock.withFrame { it }
        var previous = 0f
        state.isRunning = true
        while (true) {
            val time = clock.withFrame { it }
            val elapsed = Math.min(time - start, duration)
            var value = spec.valueAt(elapsed, startValue, velocity)
            val reached = Math.abs(value) >= Math.abs(target)
            if (reached) value = target
            state.value.setValue(value)
            state.velocityVector.set(0, spec.velocityAt(elapsed, velocity))
            state.lastFrameTimeNanos = time
            val delta = value - previous
            val consumed = scope.scrollBy(delta)
            onStep.invoke(consumed)
            previous = value
            if (reached || elapsed >= duration || Math.abs(delta - consumed) > 0.5f) break
        }
        state.isRunning = false
        state.finishedTimeNanos = state.lastFrameTimeNanos
        return AnimationOutcome(target - previous, state)
    }
}

/** A pointer event as the platform gave it: its pointers, in screen and local coordinates. */
class PointerEventInput(@JvmField val pointers: List<RawPointer>)

class RawPointer(
    @JvmField val id: Long, @JvmField val uptime: Long, @JvmField val positionOnScreen: Long, @JvmField val position: Long,
    @JvmField val down: Boolean, @JvmField val pressure: Float, @JvmField val type: Int, @JvmField val historical: java.util.ArrayList<*>?,
    @JvmField val scrollDelta: Long, @JvmField val originalPosition: Long, @JvmField val gestureScale: Float, @JvmField val gesturePan: Long,
)

/** Maps a position on the screen to the owner's local one (packed offsets). */
fun interface PositionMapper {
    fun screenToLocal(positionOnScreen: Long): Long
}

/** What a change producer remembers of a pointer that is down. */
class PreviousPointerData(@JvmField val uptime: Long, @JvmField val positionOnScreen: Long, @JvmField val down: Boolean)

/** A pointer's change since the last event, as the first commit's change (tl2) holds it. */
fun PointerChange(
    id: Long, uptime: Long, position: Long, down: Boolean, pressure: Float, previousUptime: Long, previousPosition: Long,
    previousDown: Boolean, type: Int, historical: java.util.ArrayList<*>?, scrollDelta: Long, originalPosition: Long,
    scale: Float, pan: Long,
): tl2 = tl2(id, uptime, position, down, pressure, previousUptime, previousPosition, previousDown, type, historical, scrollDelta, scale, pan, originalPosition)

/** The changes of one pointer event, by pointer id, with the event they came from. */
class PointerEventResult(@JvmField val changes: LongMap, @JvmField val input: PointerEventInput) {
    /** The defaults' form ([mask] names the arguments left out). */
    constructor(changes: LongMap, input: PointerEventInput, @Suppress("UNUSED_PARAMETER") mask: Int) : this(changes, input)
}

typealias LongKeyMap = LongMap

/** A growable array with room for [capacity] items before it grows. */
fun GrowableArray(capacity: Int): ItemVector = ItemVector(arrayOfNulls(capacity))

class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

/** The delegate handed out as a handle (a supertype its callers keep it under). */
interface SharedHandle
