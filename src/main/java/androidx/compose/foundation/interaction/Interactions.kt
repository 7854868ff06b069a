package androidx.compose.foundation.interaction

/** Something the user does to a component (hover, focus, press) that its source reports. */
interface Interaction

/** The interaction stream the Kotlin files import is the one of package unnamed. */
typealias MutableInteractionSource = unnamed.MutableInteractionSource

/** A pointer over the component: Enter, then Exit naming that Enter. */
interface HoverInteraction : Interaction {
    class Enter : HoverInteraction

    class Exit(@JvmField val enter: Enter) : HoverInteraction
}

/** Focus gained, then Unfocus naming that Focus. */
interface FocusInteraction : Interaction {
    class Focus : FocusInteraction

    class Unfocus(@JvmField val focus: Focus) : FocusInteraction
}

/** A press, ended by a Release or a Cancel naming that Press. */
interface PressInteraction : Interaction {
    class Press : PressInteraction

    class Release(@JvmField val press: Press) : PressInteraction

    class Cancel(@JvmField val press: Press) : PressInteraction
}
