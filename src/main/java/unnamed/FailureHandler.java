package unnamed;

/** Told of a relay's connections: when one cannot be opened, opens, or fails. */
public interface FailureHandler {
    void onConnectFailed(String url);

    /** A socket to url opened; the pool counts only failures. */
    default void onConnected(String url) {
    }

    /** The socket to url failed after it was open. */
    default void onDisconnected(String url) {
    }
}
