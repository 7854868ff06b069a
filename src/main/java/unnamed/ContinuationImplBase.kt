package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Base of the app's suspend state machines: one frame of a suspended call, resumed by the call
 * it waits on. resumeWith runs invokeSuspend and hands the outcome up the chain of completions
 * in a loop, so a deep chain of frames that finish together uses no stack. The frames are real
 * Kotlin continuations: Kotlin suspend functions take and resume them, and Kotlin classes extend
 * them. (Written in Kotlin so that Kotlin sees resumeWith as implemented.) invokeSuspend gets the
 * raw result: the value, or a failure as CoroutineMarkers.failure makes it.
 */
abstract class ContinuationImplBase(completion: kotlin.coroutines.Continuation<*>?) : Continuation, CoroutineStackFrame, Serializable {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val completion: kotlin.coroutines.Continuation<Any?>? = completion as kotlin.coroutines.Continuation<Any?>?

    /** Runs the body from its saved label: returns its result or COROUTINE_SUSPENDED. */
    @Throws(Throwable::class)
    open fun invokeSuspend(result: Any?): Any? = u(result)

    /** The short name some frames give invokeSuspend; each frame overrides one of the two. */
    @Throws(Throwable::class)
    open fun u(result: Any?): Any? = invokeSuspend(result)

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    final override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        var param: Any? = if (failure != null) CoroutineMarkers.failure(failure) else result.getOrNull()
        var current = this
        while (true) {
            val next = current.completion ?: throw IllegalStateException("Trying to resume continuation without completion")
            val outcome: Any? = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                value
            } catch (e: Throwable) {
                CoroutineMarkers.failure(e)
            }
            current.releaseIntercepted()
            if (next is ContinuationImplBase) {
                current = next
                param = outcome
            } else {
                val error = CoroutineMarkers.exceptionOf(outcome)
                next.resumeWith(if (error != null) Result.failure(error) else Result.success(outcome))
                return
            }
        }
    }

    /** Lets the interceptor drop what it kept for this frame, once the frame is done. */
    protected open fun releaseIntercepted() {
    }

    /** A new frame of this lambda bound to value, completing into completion. */
    open fun create(completion: Continuation?, value: Any?): Continuation =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    open fun create(completion: Continuation?): Continuation =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    override val callerFrame: CoroutineStackFrame?
        get() = completion as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun toString(): String = "Continuation at " + javaClass.name

    companion object {
        /** The value of a result, or its exception thrown. */
        @JvmStatic
        fun valueOrThrow(result: Any?): Any? {
            val error = CoroutineMarkers.exceptionOf(result)
            if (error != null) throw error
            return result
        }
    }
}
