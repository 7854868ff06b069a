package unnamed;

/** Told when a relay connection cannot be opened. */
public interface FailureHandler {
    void onConnectFailed(String url);
}
