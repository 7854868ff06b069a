/*
 * Drives animations on three scope types: a scaled animation toward the current value or a locked
 * snap to a target, a direct animateTo on a cast animatable, and a per-frame loop while a scope
 * stays active.
 */
package unnamed

import kotlin.coroutines.coroutineContext

suspend fun animateScale(scope: SeekableState, factor: Float, target: SnapTarget){
        // A positive factor animates, and any nonzero factor then returns, so only a zero factor
        // reaches the snap.
        if (factor > 0.0f) {
            scope.animateTo(factor, scope.currentValue.value)
        }
        if (factor != 0.0f) {
            return
        }
        val e = scope.frameState
        if (e == null || scope.targetValue.value == target && scope.currentValue.value == target) {
            return
        }
        val animationState = SnapToTarget(scope, target, e, null)

        MutatorLock.mutate(scope.mutex, animationState)

}

suspend fun animateReveal(scope: RevealScope, factor: Float, target: MotionSpec) {
    val c = scope.animatable as FlowRepository
        c.animateTo(factor, target)
}

// Runs one frame callback per frame while the scope is active.
suspend fun animateLoop(scope: CoroutineScopeProvider, target: FrameState){
        val infiniteRepeatableSpec = MotionScale.scaleFactor(scope.coroutineContext)
        while (RememberHelper.isActive(scope)) {
            val animationState = FrameTick(target, infiniteRepeatableSpec)
            FrameClocks.clockOf(coroutineContext).withFrame(animationState)
 }
 }
