package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope

// Names that the animation, gesture and timing Kotlin files use.

/** A pointer-input action: runs in a pointer-event scope, beside the handler's coroutine scope. */
fun interface SuspendAction {
    suspend fun run(pointerScope: AwaitPointerEventScope, scope: CoroutineScope)
}

typealias TextSelectionController = TextFieldSelectionManager

/** A field transformation that shows each character as mask (a password field): its text is never copied. */
class MaskedTransformation(@JvmField val mask: Char = '\u2022')

object TextValues {
    /** The text inside the value's selection, whichever way the selection points. */
    @JvmStatic
    fun selectedText(value: TextFieldValue): StyledText =
        value.text.subSequence(TextRange.f(value.selection), TextRange.e(value.selection))
}

/** The platform clipboard: content set here replaces the primary clip, null clears it. */
class PlatformClipboard(@JvmField val manager: android.content.ClipboardManager) {
    fun setContent(clip: android.content.ClipData?) {
        if (clip == null) manager.clearPrimaryClip() else manager.setPrimaryClip(clip)
    }
}

object ClipContentFactory {
    /** Plain-text clip content of text. */
    @JvmStatic
    fun fromText(text: StyledText): android.content.ClipData = android.content.ClipData.newPlainText("plain text", text.text)
}

typealias FrameState = RepeatingTransition

/** The animation duration scale of a coroutine context (MotionDurationScale): 1 when it sets none. */
object MotionScale : kotlin.coroutines.CoroutineContext.Key<MotionScale.Element> {
    class Element(@JvmField val scaleFactor: Float) : kotlin.coroutines.AbstractCoroutineContextElement(MotionScale)

    @JvmStatic
    fun scaleFactor(context: kotlin.coroutines.CoroutineContext): Float = context[this]?.scaleFactor ?: 1f
}

/**
 * One frame of a repeating transition: play time is counted from its first frame and divided by
 * the duration scale (0 snaps every animation to its target); it runs while any animation does.
 */
class FrameTick(@JvmField val transition: RepeatingTransition, @JvmField val durationScale: Float) : Function1<Long, Any?> {
    override fun invoke(frameTime: Long): Any? {
        val entries = transition.animations
        if (transition.startTime == Long.MIN_VALUE) transition.startTime = frameTime
        // Play time of this frame (unused when durationScale is 0: every value snaps).
        val time = ((frameTime - transition.startTime) / durationScale).toLong()
        var allFinished = true
        for (i in 0 until entries.size) {
            val entry = entries.content[i] as TransitionEntry
            if (durationScale == 0f) {
                entry.value.setValue(entry.animation.target)
                entry.restart = true
                continue
            }
            if (!entry.finished) {
                transition.pending.setValue(false)
                if (entry.restart) {
                    entry.restart = false
                    entry.startOffset = time
                }
                val elapsed = time - entry.startOffset
                entry.value.setValue(entry.animation.b(elapsed))
                entry.finished = entry.animation.g(elapsed)
            }
            if (!entry.finished) allFinished = false
        }
        transition.running.setValue(durationScale != 0f && !allFinished)
        return kotlin.Unit
    }
}

/** The kinds of event that the catalog counts for each app. */
enum class StatsCategory { Comments, Zaps }

/** A request for the events of category newer than since (seconds), under subscription subId. */
data class StatsRequest(val subId: String, val category: StatsCategory, val since: Long)

/** Selects what falls due after now (seconds), at most limit of them. */
data class TimeFilter(val now: Long, val limit: Int)

/** Refreshes items, as of time seconds. */
data class PendingRefresh(val items: Any?, val seconds: Long)

typealias PendingJob = kotlinx.coroutines.Job

/** Suspends until the job is complete (Job.join). */
suspend fun kotlinx.coroutines.Job.awaitCompletion() = join()

/** The release of press. */
class ReleasedTimestamp(@JvmField val press: MutableTimestamp)

/** The cancellation of press (the pointer left without a click). */
class CancelledTimestamp(@JvmField val press: MutableTimestamp)

// The end events of a press under the names the reveal uses, and Compose's MutableState.
typealias DelegatingNode = ReleasedTimestamp
typealias StateEvent = CancelledTimestamp
typealias MutableStateHolder = MutableState

/** The scroll state of a scrollable (ScrollingLogic): its axis, direction and fling behaviour. */
class ScrollLogic(
    @JvmField val orientation: Orientation,
    @JvmField val reverseDirection: Boolean,
    @JvmField val flingHandler: FlingBehavior,
) {
    /** A delta or velocity along the axis, sign reversed when the scrollable is reversed. */
    fun adjustDirection(value: Float): Float = if (reverseDirection) -value else value
}

/** The velocity a fling leaves, handed from the fling block to its caller. */
class VelocityHolder(@JvmField var value: androidx.compose.ui.unit.Velocity)

/** Scrolls a nested-scroll chain by an axis delta and gives the part it consumed. */
fun interface NestedScope {
    fun scrollBy(delta: Float): Float
}

/** The scroll scope of a fling: its deltas, in the scrollable's direction, go through the nested chain. */
class FlingScope(@JvmField val logic: ScrollLogic, @JvmField val nested: NestedScope) : ScrollContext {
    override fun scrollBy(delta: Float): Float = logic.adjustDirection(nested.scrollBy(logic.adjustDirection(delta)))
}

/** Flings from initialVelocity in scope and gives the velocity left. */
suspend fun FlingBehavior.performFling(scope: ScrollContext, initialVelocity: Float): Float =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> {
        performFling(scope, initialVelocity, Continuation.of(it))
    } as Float
