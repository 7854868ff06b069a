package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

// Starts while there are subscribers; otherwise stops after a timeout and later resets the replay cache.
suspend fun lifecycleStartStop(owner: Backoff, lastValue: FlowCollector<SharingCommand>, lastIndex: Int) {
    val i = owner.replayExpirationMillis
        // A positive lastIndex restarts at once, without any stop delay.
        if (lastIndex > 0) {
            lastValue.emit(SharingCommand.START)
            return
        }
        val h = owner.stopTimeoutMillis
        Coroutines.delay(h)
        // A zero replay expiration skips the plain STOP and resets right after the stop timeout.
        if (i > 0L) {
            lastValue.emit(SharingCommand.STOP)
            Coroutines.delay(i)
        }
        lastValue.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
