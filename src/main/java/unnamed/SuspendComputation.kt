/*
 * A suspend lambda that packs its five captured values into a SliderValueSync and runs it through
 * runInScope.
 */
package unnamed

internal class SuspendComputation(
    val firstValue: Any?,
    val secondValue: Any?,
    val source: SuspendTaskSource,
    val pair: TransitionController,
    val fraction: Float
) : suspend () -> kotlin.Unit {
    override suspend fun invoke() {
        runInScope(SliderValueSync(firstValue, secondValue, source, pair, fraction, null))
    }
}
