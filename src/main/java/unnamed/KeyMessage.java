package unnamed;

/** The key type that KeyManagerRegistry registers a manager for. */
public final class KeyMessage {
    private KeyMessage() {
    }
}
