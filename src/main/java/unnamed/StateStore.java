package unnamed;

/** A store of state values owned by one holder. */
public interface StateStore {
}
