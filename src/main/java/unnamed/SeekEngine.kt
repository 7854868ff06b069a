@file:JvmName("SeekEngine")

package unnamed

import kotlin.coroutines.coroutineContext

// The frames of a seekable transition's animateTo (MultiCaseSuspendLambda case 13).

private suspend fun nextFrame(): Long = FrameClocks.clockOf(coroutineContext).withFrame(Function1<Long, Long> { it })

/** Waits one frame and notes its time. */
suspend fun awaitFrame(state: SeekableProcessSource) {
    state.lastFrameNanos = nextFrame()
}

/** The composition recomposes on the next frame, so after it the target it shows is the state's. */
suspend fun awaitComposed(state: SeekableProcessSource) {
    awaitFrame(state)
    state.composedTargetState = state.targetValue()
}

/**
 * Moves the fraction to 1 frame by frame: along the animation's spec when it has one, else
 * evenly over the time it has left. The animation ends there.
 */
suspend fun runSeekAnimation(state: SeekableProcessSource) {
    val animation = state.seekState ?: return
    var last = state.lastFrameNanos
    while (!animation.isComplete) {
        val now = nextFrame()
        if (state.seekState !== animation) break
        animation.playTimeNanos += if (last == Long.MIN_VALUE) 0L else now - last
        last = now
        state.lastFrameNanos = now
        val start = animation.progress.get(0)
        val spec = animation.animation as av3?
        if (spec != null) {
            val velocity = animation.initialVelocity ?: SeekableProcessSource.s
            animation.value = spec.p(animation.playTimeNanos, animation.progress, SeekableProcessSource.t, velocity).get(0)
            animation.isComplete = animation.playTimeNanos >= spec.durationNanos(animation.progress, SeekableProcessSource.t, velocity)
        } else {
            val left = animation.remainingNanos
            animation.isComplete = left <= 0L || animation.playTimeNanos >= left
            animation.value = if (animation.isComplete) 1f else start + (1f - start) * animation.playTimeNanos / left
        }
        state.C(if (animation.isComplete) 1f else animation.value)
    }
    if (state.seekState === animation) state.seekState = null
}
