package unnamed;

/** Receives a relay subscription's events, its end of stored events, and its failure or close. */
public interface Listener2 {
    void onEvent(String subscriptionId, Entry event);

    void onEndOfStoredEvents(String subscriptionId);

    void onFailure(String subscriptionId, String message);

    void onClosed(String subscriptionId, String reason);
}
