package unnamed;

/** A source of state values; AtomicHolder keeps one. */
public interface StateSource {
}
