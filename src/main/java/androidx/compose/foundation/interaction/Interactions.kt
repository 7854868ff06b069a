package androidx.compose.foundation.interaction

/** Something the user does to a component (hover, focus, press) that its source reports. */
interface Interaction

/** The interaction stream the Kotlin files import is the one of package unnamed. */
typealias MutableInteractionSource = unnamed.MutableInteractionSource

/** A pointer over the component: Enter, then Exit naming that Enter. */
interface HoverInteraction : Interaction {
    class Enter : HoverInteraction

    class Exit(@JvmField val enter: Enter) : HoverInteraction {
        /** The interaction this one ends (the name shared by every end event). */
        val start: Enter get() = enter
    }
}

/** Focus gained, then Unfocus naming that Focus. */
interface FocusInteraction : Interaction {
    class Focus : FocusInteraction

    class Unfocus(@JvmField val focus: Focus) : FocusInteraction {
        val start: Focus get() = focus
    }
}

/** A press, ended by a Release or a Cancel naming that Press. */
interface PressInteraction : Interaction {
    class Press : PressInteraction

    class Release(@JvmField val press: Press) : PressInteraction {
        val start: Press get() = press
    }

    class Cancel(@JvmField val press: Press) : PressInteraction {
        val start: Press get() = press
    }
}

/** A drag, ended by a Stop or a Cancel naming that Start. */
interface DragInteraction : Interaction {
    class Start : DragInteraction

    class Stop(@JvmField val start: Start) : DragInteraction

    class Cancel(@JvmField val start: Start) : DragInteraction
}
