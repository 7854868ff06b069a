package unnamed;

/** Asks the scrollable parents of a node to scroll so that rect, in the node's coordinates, shows (BringIntoViewRequester). */
public interface ScrollIntoViewRequester {
    /** Suspends until the parents have scrolled; returns COROUTINE_SUSPENDED while it waits. */
    Object bringIntoView(FloatRect rect, kotlin.coroutines.Continuation continuation);

    /** Short name of bringIntoView. */
    default Object a(FloatRect rect, kotlin.coroutines.Continuation continuation) {
        return bringIntoView(rect, continuation);
    }

    /** Short name of bringIntoView for the app's hand-written state machines (a plain call in Kotlin). */
    default Object a(FloatRect rect, Continuation continuation) {
        return bringIntoView(rect, continuation);
    }
}
