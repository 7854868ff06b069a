package unnamed;

/** Where a relay client keeps the events it receives. */
public interface RelayStorage {
}
