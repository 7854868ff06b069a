package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.handleCoroutineException

/**
 * The coroutine of a channel flow's producer: its block sends into buffer (this is its
 * ProducerScope) and the collector receives from it (this is the channel that start returns).
 * The channel closes when the block ends, with the failure if it failed; cancelling the
 * receiving side cancels the block.
 */
@OptIn(InternalCoroutinesApi::class)
class ProducerCoroutine(context: CoroutineContext, private val buffer: Channel<Any?>) :
    AbstractCoroutine<Any?>(context, true, true), ProducerScope<Any?>, Channel<Any?> by buffer {

    override val channel: SendChannel<Any?>
        get() = this

    /** Runs block with receiver in this coroutine, started as start says. */
    @Suppress("UNCHECKED_CAST")
    fun startIn(start: CoroutineStart, receiver: Any?, block: Function2<Any?, Any?, Any?>) {
        start(start, receiver, Launchers.adapt(block) as suspend Any?.() -> Any?)
    }

    override fun cancel(cause: CancellationException?) {
        if (isCancelled) return
        val reason = cause ?: CancellationException("$this was cancelled")
        buffer.cancel(reason)
        cancelCoroutine(reason)
    }

    override fun onCompleted(value: Any?) {
        buffer.close()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        if (!buffer.close(cause) && !handled) {
            handleCoroutineException(context, cause)
        }
    }

    /** start as callers name it with a suspend block that is a Function2. */
    fun start(start: CoroutineStart, receiver: Any?, block: Function2<Any?, Any?, Any?>) = startIn(start, receiver, block)
}
