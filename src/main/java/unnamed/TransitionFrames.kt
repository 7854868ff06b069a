package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The frame loop of a transition, as the effect of its animateTo: each frame moves it on while
 * it runs and is not seeked; the loop ends when the effect leaves the composition.
 */
class TransitionFrames(@JvmField val transition: ProcessState, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val cont = completion as kotlin.coroutines.Continuation<Any?>
        return suspend { run() }.startCoroutineUninterceptedOrReturn(cont)
    }

    private suspend fun run(): Any? {
        val clock = FrameClocks.clockOf(coroutineContext)
        while (true) {
            clock.withFrame { time -> if (!transition.isSeeking() && transition.isRunning()) transition.onFrame(time) }
        }
    }
}
