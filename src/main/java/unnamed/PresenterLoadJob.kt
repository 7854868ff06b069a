/*
 * A pointer-input block that runs one of two gestures, chosen by the constructor that built it.
 * Kind 0 waits for the first down in the Initial pass, even if it was already consumed, and hands
 * everything to TapGestureSupport.handleTap. Kind 1 starts a reset block, consumes the first down,
 * and launches the press handler after the reset. It then waits for an up or a cancellation and
 * launches a press-end block flagged 0 for cancel or 1 for up. The tap callback runs only on an
 * up. Fields are stored loosely typed and cast back according to kind.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class PresenterLoadJob : suspend (AwaitPointerEventScope) -> kotlin.Unit {
    /**
     * Set to 0 by the tap constructor and to 1 by the press constructor. invoke casts the other
     * fields by this value, so a field of the wrong type throws ClassCastException.
     */
    val kind: Int
    val request: Any?
    val classLoader: Any
    val handler: GestureCallback
    val api: GestureCallback
    val refresher: Any

    constructor(
        request: TapRequest,
        classLoader: TapSource,
        handler: TapHandler,
        api: TapApi,
        refresher: TapRefresher
    ) {
        kind = 0
        this.request = request
        this.classLoader = classLoader
        this.handler = handler
        this.api = api
        this.refresher = refresher
    }

    constructor(
        classLoader: CoroutineScope,
        handler: PressHandler,
        api: TapCallback,
        refresher: PressScope
    ) {
        kind = 1
        this.request = null
        this.classLoader = classLoader
        this.handler = handler
        this.api = api
        this.refresher = refresher
    }

    override suspend fun invoke(pointerScope: AwaitPointerEventScope) {
        when (kind) {
            0 -> {
                val down = pointerScope.awaitFirstDown(false, PointerEventPass.Initial)
                TapGestureSupport.handleTap(
                    pointerScope,
                    down,
                    request as TapRequest,
                    classLoader as TapSource,
                    handler as TapHandler,
                    api as TapApi,
                    refresher as TapRefresher
                )
            }

            else -> {
                val coroutineScope = classLoader as CoroutineScope
                val pressScope = refresher as PressScope
                // Started UNDISPATCHED so the reset block runs at once, up to its first
                // suspension, before the down is awaited.
                val resetJob = coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = PressResetBlock(pressScope, null, 0)
                )
                val down = pointerScope.awaitFirstDown()
                down.consume()
                val onPress = handler as PressHandler
                // This is an identity check: the shared no-op handler skips launching a press
                // block entirely.
                if (onPress !== TapGestures.noPressGesture) {
                    TapGestures.launchAfterReset(coroutineScope, resetJob, GestureBlock(onPress, pressScope, down, null, 7))
                }
                val up = pointerScope.waitForUpOrCancellation(PointerEventPass.Main)
                // waitForUpOrCancellation returns null when the gesture is cancelled rather than
                // lifted.
                if (up == null) {
                    TapGestures.launchAfterReset(coroutineScope, resetJob, PressEndBlock(pressScope, null, 0))
                } else {
                    // The tap callback is called right after the end block is handed to
                    // launchAfterReset, with the up position.
                    up.consume()
                    TapGestures.launchAfterReset(coroutineScope, resetJob, PressEndBlock(pressScope, null, 1))
                    (api as TapCallback).invoke(up.position)
                }
            }
        }
    }
}
