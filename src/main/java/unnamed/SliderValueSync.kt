/*
 * Moves a seekable transition state toward newValue at the given progress. A changed target resets
 * any running animation and re-targets the controller at time 0. An unchanged one clears the
 * pending state and returns early if it is already current. It then applies the fraction and
 * starts a frame loop only when the clock is running. Finally it awaits the animation and finishes
 * it.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SliderValueSync(
    val newValue: Any?,
    val oldValue: Any?,
    val sliderState: SeekableState,
    val fraction: TransitionController,
    val progress: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = sliderState
        if (newValue != oldValue) {
            SeekableState.resetAnimation(state)
        } else {
            state.pendingState = null
            if (state.currentState.value == newValue) {
                return
            }
        }

        if (newValue != oldValue) {
            fraction.updateTarget(newValue)
            fraction.setTime(0L)
            state.targetState.value = newValue
            fraction.setProgress(progress)
        }

        state.updateFraction(progress)

        if (state.frameClock.isRunning()) {
            scope.launch(block = StateLambda(17, null, state))
        } else {
            state.lastFrameNanos = Long.MIN_VALUE
        }

        SeekableState.awaitAnimation(state)

        state.finishAnimation()
    }
}
