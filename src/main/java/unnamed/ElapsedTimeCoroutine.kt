/*
 * Passes a fling velocity through the socket's pre-fling hook, the animator's step, then the
 * post-fling hook, and returns how much of it all three consumed.
 */
package unnamed

suspend fun elapsedTime(owner: FloatAnimator, timestamp: FlingVelocity): FlingVelocity {
    val initial = timestamp
    val first = owner.socket.preFling(initial)
    val available = initial - first
    val second = owner.step(available)
    val remaining = second
    val consumed = available - remaining
    val third = owner.socket.postFling(consumed, remaining)
    // This equals first + consumed + third, because initial - remaining is first plus what step
    // used.
    val total = initial - (remaining - third)
    return total
}
