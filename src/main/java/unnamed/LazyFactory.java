package unnamed;

/**
 * What a relay client is handed to answer a relay's NIP-42 AUTH challenge with. The client keeps
 * the challenge (authChallenge) but never signs one, so no member is called on it yet.
 */
public interface LazyFactory {
}
