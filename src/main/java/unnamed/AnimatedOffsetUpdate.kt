/*
 * Runs one fling along the ScrollLogic's orientation. It takes that axis of targetSize, passes it
 * through adjustDirection and then to the fling handler inside a FlingScope. The handler's result,
 * adjusted again, replaces the same axis of the holder's value.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Velocity
import kotlin.Unit

class AnimatedOffsetUpdate(
    val offsetHolder: ScrollLogic,
    val stateHolder: VelocityHolder,
    val targetSize: Velocity
) : suspend (NestedScope) -> Unit {

    override suspend fun invoke(nestedScope: NestedScope) {
        val logic = offsetHolder
        val flingScope = FlingScope(logic, nestedScope)
        val flingHandler = logic.flingHandler
        val holder = stateHolder
        val start = holder.value
        val available = logic.adjustDirection(
            if (logic.orientation == Orientation.Horizontal) targetSize.x else targetSize.y
        )
        val consumed = logic.adjustDirection(flingHandler.performFling(flingScope, available))
        // The other axis keeps the value read before the fling, so anything written to
        // holder.value during performFling is overwritten here.
        holder.value = if (logic.orientation == Orientation.Horizontal) {
            start.copy(x = consumed)
        } else {
            start.copy(y = consumed)
        }
    }
}
