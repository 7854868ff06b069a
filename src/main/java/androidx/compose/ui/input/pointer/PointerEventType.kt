/*
 * Maps a motion event's masked action to one of seven pointer event types; a null event or any
 * action not listed gives Unknown, and PointerEvent.type reads its type through of.
 */
package androidx.compose.ui.input.pointer

import android.view.MotionEvent

/** What happened to the pointers of an event (an open set: a `when` on it needs no else). */
@JvmInline
value class PointerEventType(val value: Int) {
    companion object {
        val Unknown = PointerEventType(0)
        val Press = PointerEventType(1)
        val Release = PointerEventType(2)
        val Move = PointerEventType(3)
        val Enter = PointerEventType(4)
        val Exit = PointerEventType(5)
        val Scroll = PointerEventType(6)

        fun of(event: MotionEvent?): PointerEventType = when (event?.actionMasked) {
            // A second finger going down is also a Press, so a type alone does not tell how many
            // pointers are down.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> Press
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> Release
            // Hover moves count as Move too, so a Move can come with no pointer pressed.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_HOVER_MOVE -> Move
            MotionEvent.ACTION_HOVER_ENTER -> Enter
            MotionEvent.ACTION_HOVER_EXIT -> Exit
            MotionEvent.ACTION_SCROLL -> Scroll
            else -> Unknown
        }
    }
}
