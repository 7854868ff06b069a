package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Receiver of a block that hands values one at a time to the iterator running it. */
abstract class YieldScope {
    abstract suspend fun yieldValue(value: Any?)
}

/**
 * Iterator over the values that a suspend block yields: hasNext runs the block on until its next
 * yieldValue, or to its end.
 */
class BuilderIterator(block: suspend (YieldScope) -> kotlin.Unit) : YieldScope(), Iterator<Any?>, Continuation<kotlin.Unit> {
    private var nextStep: Continuation<kotlin.Unit>? = block.createCoroutineUnintercepted(this, this)
    private var nextValue: Any? = null
    private var ready = false
    private var done = false

    override fun hasNext(): Boolean {
        while (!ready && !done) {
            val step = nextStep ?: throw IllegalStateException("Iterator is being run from its own block")
            nextStep = null
            step.resumeWith(Result.success(kotlin.Unit))
        }
        return ready
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        ready = false
        val value = nextValue
        nextValue = null
        return value
    }

    override suspend fun yieldValue(value: Any?) {
        nextValue = value
        ready = true
        return suspendCoroutineUninterceptedOrReturn { c ->
            nextStep = c
            COROUTINE_SUSPENDED
        }
    }

    /** The block ended: normally, or with the failure that hasNext rethrows. */
    override fun resumeWith(result: Result<kotlin.Unit>) {
        result.getOrThrow()
        done = true
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
