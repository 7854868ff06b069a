package unnamed;

/**
 * A clickable node's press state (ActionHandler kind 0 is its focus change): the key presses still
 * down (pendingJobs, by key code), the pointer press (pendingTimestamp), and the interaction source
 * that hears them (activeJob). Losing focus cancels each press on the source (TimestampJob) and
 * forgets them; the node's coroutine scope and its resets come with the clickable nodes.
 */
public abstract class StateHost {
    public final LongMap pendingJobs = new LongMap();
    public MutableTimestamp pendingTimestamp;
    public MutableInteractionSource activeJob;

    public abstract kotlinx.coroutines.CoroutineScope getViewScope();

    /** Focus gained: the indication and interaction source are set up again. */
    public abstract void stopAll();

    /** Key input was cancelled. */
    public abstract void resetState();
}
