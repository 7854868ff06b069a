package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A scrollable state that hands each delta to onDelta (which gives back the part consumed).
 * One scroll block runs at a time: a new one at the same or a higher priority cancels the one
 * running. b, d and e are the short names of isScrollInProgress, scroll and dispatchRawDelta.
 */
open class DeltaScrollable(@JvmField val onDelta: Function1<Any?, Any?>) : Scrollable {
    private val mutex = Mutex()
    private val inProgress = MutableState(false)
    private var current: Job? = null
    private var currentPriority: InputMode? = null
    private val scope = object : d13 {
        override fun scrollBy(delta: Float): Float = dispatchRawDelta(delta)
    }

    override fun canScrollForward(): Boolean = true

    override fun canScrollBackward(): Boolean = true

    override fun isScrollInProgress(): Boolean = inProgress.getValue() as Boolean

    override fun dispatchRawDelta(delta: Float): Float = (onDelta.invoke(delta) as Number).toFloat()

    override fun scroll(priority: InputMode, block: Function2<*, *, *>, continuation: ContinuationImpl): Any? {
        @Suppress("UNCHECKED_CAST")
        val cont = continuation as kotlin.coroutines.Continuation<Any?>
        return suspend { run(priority, block) }.startCoroutineUninterceptedOrReturn(cont)
    }

    private suspend fun run(priority: InputMode, block: Function2<*, *, *>): Any? {
        val job = coroutineContext[Job]
        val running = current
        if (running != null && priority.ordinal >= currentPriority!!.ordinal) running.cancel()
        return mutex.withLock {
            current = job
            currentPriority = priority
            inProgress.setValue(true)
            try {
                @Suppress("UNCHECKED_CAST")
                val body = block as Function2<Any?, Any?, Any?>
                suspendCoroutineUninterceptedOrReturn<Any?> { body.invoke(scope, it) }
            } finally {
                inProgress.setValue(false)
                if (current === job) current = null
            }
        }
    }

    fun b(): Boolean = isScrollInProgress()

    fun d(priority: InputMode, block: Function2<*, *, *>, continuation: ContinuationImpl): Any? = scroll(priority, block, continuation)

    fun e(delta: Float): Float = dispatchRawDelta(delta)
}
