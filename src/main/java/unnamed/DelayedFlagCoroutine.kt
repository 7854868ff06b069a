package unnamed

import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspending block with four variants: kinds 0 to 2 drive a boolean state, optionally after a
 * delay; any other kind copies the current text selection to the clipboard.
 */
class DelayedFlagCoroutine private constructor(
    val kind: Int,
    val target: Any,
    val finalState: Boolean,
) : Function2<Any?, Any?, Any?> {

    /**
     * The clipboard variant is always kind 3.
     */
    constructor(controller: TextSelectionController, finalState: Boolean) : this(3, controller, finalState)

    /**
     * kind must be 0 to 2 here. Any other kind takes the clipboard branch, where casting a
     * MutableState to TextSelectionController fails.
     */
    constructor(finalState: Boolean, screenState: MutableState<Boolean>, kind: Int) : this(kind, screenState, finalState)

    /** The form Java callers create, with the completion of the coroutine (unused) before kind. */
    constructor(finalState: Boolean, screenState: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, screenState, finalState)

    @Suppress("UNCHECKED_CAST")
    /** The block as a Java suspend lambda of (scope, continuation), as LaunchedEffect takes it. */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run(scope as CoroutineScope) }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)

    suspend fun run(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Clear the state, then set it after 15 seconds when requested.
                val screenState = target as MutableState<Boolean>
                screenState.value = false
                if (finalState) {
                    // delay is cancellable, so cancelling during the wait leaves the state false.
                    delay(15000L)
                    screenState.value = true
                }
            }
            1 -> {
                // Clear the state at once, or set it after 500 ms.
                val screenState = target as MutableState<Boolean>
                // Unlike kinds 0 and 2, a true request does not clear the state first.
                if (!finalState) {
                    screenState.value = false
                } else {
                    delay(500L)
                    screenState.value = true
                }
            }
            2 -> {
                // Clear the state, then set it after 2 seconds when requested.
                val screenState = target as MutableState<Boolean>
                screenState.value = false
                if (finalState) {
                    delay(2000L)
                    screenState.value = true
                }
            }
            else -> {
                // Copy the selected text; optionally collapse the selection to its end afterwards.
                val controller = target as TextSelectionController
                var selectedText: StyledText? = null
                // Nothing is copied from a collapsed selection or from a MaskedTransformation
                // field.
                if (!TextRanges.isCollapsed(controller.currentValue().selection) &&
                    controller.transformation !is MaskedTransformation
                ) {
                    selectedText = TextValues.selectedText(controller.currentValue())
                    if (finalState) {
                        val end = TextRanges.end(controller.currentValue().selection)
                        // TextRange.pack(end, end) is an empty range at the old selection end.
                        val collapsed = TextSelectionController.createValue(
                            controller.currentValue().text,
                            TextRange.pack(end, end)
                        )
                        controller.onValueChange(collapsed)
                        controller.setHandleState(SelectionHandleState.None)
                    }
                }
                // With no clipboard, nothing is copied, though the selection may already be
                // collapsed.
                if (selectedText != null) {
                    val clipboard = controller.clipboard
                    if (clipboard != null) {
                        (clipboard as PlatformClipboard).setContent(ClipContentFactory.fromText(selectedText))
                    }
                }
            }
        }
    }
}
