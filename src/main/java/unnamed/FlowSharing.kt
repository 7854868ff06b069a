package unnamed

import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The body of a stateIn coroutine: collects upstream into state while started's commands say
 * START; STOP_AND_RESET_REPLAY_CACHE puts initial back. Eagerly collects at once, for good.
 */
suspend fun shareInto(upstream: kotlinx.coroutines.flow.Flow<Any?>, state: MutableStateFlow, started: SharingStarted, initial: Any?) {
    if (started === SharingStarted.Eagerly) {
        upstream.collect(state)
        return
    }
    started.command(state.subscriptionCount).distinctUntilChanged().collectLatest {
        when (it) {
            SharingCommand.START -> upstream.collect(state)
            SharingCommand.STOP -> {}
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> state.tryEmit(initial)
        }
    }
}
