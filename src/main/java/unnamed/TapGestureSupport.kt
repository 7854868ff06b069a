package unnamed

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

// PresenterLoadJob kind 0: a tap seen on the Initial pass, before the nodes below consume it. No file
// builds that kind, so what it keeps beside its TapHandler has no known type.
typealias TapRequest = Any
typealias TapSource = Any
typealias TapApi = Any
typealias TapRefresher = Any

object TapGestureSupport {
    /** After [down], waits on the Initial pass for the pointer to go up: a lift that nothing cancelled is a tap, which [handler] gets. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun handleTap(
        scope: AwaitPointerEventScope,
        down: PointerInputChange,
        request: TapRequest,
        source: TapSource,
        handler: TapHandler,
        api: TapApi,
        refresher: TapRefresher,
    ) {
        val up = scope.waitForUpOrCancellation(PointerEventPass.Initial) ?: return
        handler.onTap.invoke(Offset(up.position))
    }
}
