package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The effect of a seekable transition state, run when its target or current state changes:
 * unless a seek holds it, the transition goes to the target, frame by frame, until it is there.
 */
class SeekLambda(@JvmField val source: ProcessSource, completion: Continuation?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val cont = completion as kotlin.coroutines.Continuation<Any?>
        return suspend { run() }.startCoroutineUninterceptedOrReturn(cont)
    }

    private suspend fun run(): Any? {
        val transition = (source as SeekableProcessSource).transition ?: return kotlin.Unit
        if (transition.isSeeking()) return kotlin.Unit
        transition.updateTarget(source.targetValue())
        val clock = FrameClocks.clockOf(coroutineContext)
        while (transition.isRunning() && !transition.isSeeking()) {
            clock.withFrame { time -> transition.onFrame(time) }
        }
        return kotlin.Unit
    }
}
