package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.transformLatest

/**
 * Sharing that runs while there are subscribers (WhileSubscribed): it stops stopTimeoutMillis
 * after the last one leaves, and drops the kept value replayExpirationMillis after that.
 */
class Backoff(@JvmField val stopTimeoutMillis: Long, @JvmField val replayExpirationMillis: Long) : SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = subscriptionCount
        .transformLatest { count -> lifecycleStartStop(this@Backoff, this, count) }
        .dropWhile { it != SharingCommand.START }
        .distinctUntilChanged()

    override fun toString(): String = "SharingStarted.WhileSubscribed($stopTimeoutMillis, $replayExpirationMillis)"
}
