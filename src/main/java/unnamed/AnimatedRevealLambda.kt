/*
 * Animates reveal progress to 1, snapping to 0 first when animated, and emits a pending holder
 * value as one of two event kinds, then clears it.
 */
package unnamed

suspend fun animatedReveal(animated: Boolean, state: ExpandableAnimator, content: SyncPolicy, onDone: RevealCallback) {
    try {
        if (animated) {
            state.progress.snapTo(0f)
        }
        state.progress.animateTo(
            1f,
            content,
            block = ActionBlock(onDone, state, 1),
        )
    } finally {
        // Runs on failure or cancellation too, so the animating flag is cleared.
        state.setAnimating(false)
    }
}

suspend fun revealState(holder: MutableStateHolder, animated: Boolean, onDone: DensityContext?) {
    val value = holder.value as MutableTimestamp? ?: return
    val event = if (animated) DelegatingNode(value) else StateEvent(value)
    if (onDone != null) {
        onDone.emit(event)
    }

    holder.value = null
}
