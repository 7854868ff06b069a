package unnamed;

/**
 * Listener of one connection attempt of a relay client. Once the client has moved on to a later
 * attempt, events of this socket are ignored.
 */
public final class RelaySocketListener {
    public final int attempt;
    public final NostrRelayClient client;

    public RelaySocketListener(int attempt, NostrRelayClient client) {
        this.attempt = attempt;
        this.client = client;
    }

    public void onClosed(String reason) {
        synchronized (client.lock) {
            if (attempt != client.connectionAttempt) {
                return;
            }
            client.socket = null;
            client.connecting = false;
        }
        NostrRelayClient.onConnectionClosed(client, reason);
    }

    public void onFailure(Throwable error) {
        onClosed(String.valueOf(error.getMessage()));
    }
}
