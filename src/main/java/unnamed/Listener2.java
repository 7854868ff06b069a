package unnamed;

/** Hears what one relay (by URL) says about a subscription or a published event. */
public interface Listener2 {
    void onEvent(String relayUrl, Entry event);

    void onEndOfStoredEvents(String relayUrl);

    void onFailure(String relayUrl, String message);

    void onClosed(String relayUrl, String reason);
}
