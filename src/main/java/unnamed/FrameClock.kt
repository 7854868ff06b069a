package unnamed

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The clock that animations wait on: withFrame runs onFrame at the next frame, on the main
 * looper, with the frame's time in nanoseconds, and returns its result. A coroutine context may
 * carry its own clock; FrameClocks.clockOf finds it, else the main one.
 */
class FrameClock : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<FrameClock> {
        const val FRAME_MILLIS = 16L
    }

    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val waiting = ArrayList<(Long) -> Unit>()
    private var posted = false
    private val frameTask = Runnable { frame() }

    suspend fun <R> withFrame(onFrame: Function1<Long, R>): R = suspendCancellableCoroutine { cont ->
        val callback: (Long) -> Unit = { time -> cont.resumeWith(runCatching { onFrame.invoke(time) }) }
        synchronized(waiting) {
            // A frame the looper dropped (a later Robolectric application starts on an emptied queue) is posted again.
            if (posted && !handler.hasCallbacks(frameTask)) {
                posted = false
            }
            waiting.add(callback)
            if (!posted) {
                posted = true
                handler.postDelayed(frameTask, FRAME_MILLIS)
            }
        }
        cont.invokeOnCancellation { synchronized(waiting) { waiting.remove(callback) } }
    }

    private fun frame() {
        val time = SystemClock.uptimeMillis() * 1_000_000L
        val due = synchronized(waiting) {
            posted = false
            ArrayList(waiting).also { waiting.clear() }
        }
        due.forEach { it(time) }
    }
}

object FrameClocks {
    @JvmField
    val main = FrameClock()

    @JvmStatic
    fun clockOf(context: CoroutineContext): FrameClock = context[FrameClock] ?: main
}
