package unnamed;

/** Base of the drag events that a drag handler receives (TimedFlag: a delta and its direction). */
public abstract class FlagEvent {
}
