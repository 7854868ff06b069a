package unnamed;

/** Base class of StateHolder5. */
public abstract class StateBase {
}
