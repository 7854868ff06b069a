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
