package unnamed;

/** A source of state values (a flow); AtomicHolder keeps one. */
public interface StateSource extends Flow {
}
