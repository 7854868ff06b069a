package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The default fling: the offset decays by the spec, frame by frame, each step scrolled in the
 * scope; it stops when a step is not consumed (an edge) and gives back the velocity left.
 */
class DecayFlingBehavior(@JvmField val decay: DecaySpec) : FlingBehavior {
    override fun performFling(scope: ScrollContext, initialVelocity: Float, continuation: Continuation): Any? {
        @Suppress("UNCHECKED_CAST")
        val cont = continuation as kotlin.coroutines.Continuation<Any?>
        return suspend { fling(scope, initialVelocity) }.startCoroutineUninterceptedOrReturn(cont)
    }

    private suspend fun fling(scope: ScrollContext, velocity: Float): Float {
        if (Math.abs(velocity) <= 1f) return velocity
        val clock = FrameClocks.clockOf(coroutineContext)
        val duration = decay.durationNanos(velocity)
        val start = clock.withFrame { it }
        var last = 0f
        while (true) {
            val time = clock.withFrame { it } - start
            val value = decay.valueAt(Math.min(time, duration), 0f, velocity)
            val delta = value - last
            last = value
            if (Math.abs(delta - scope.scrollBy(delta)) > 0.5f) return decay.velocityAt(time, velocity)
            if (time >= duration) return 0f
        }
    }
}
