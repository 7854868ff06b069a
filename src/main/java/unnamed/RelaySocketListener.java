package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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

    /** The socket is open: the client's subscriptions, and events not yet answered OK, are sent again on it. */
    public void onOpen() {
        synchronized (client.lock) {
            if (attempt != client.connectionAttempt) {
                return;
            }
            client.connecting = false;
        }
        for (Object subscription : client.subscriptions.values()) {
            client.subscribe((RelaySubscription) subscription);
        }
        for (Object pending : client.pendingRequests.values()) {
            client.publish(((PendingPublish) pending).event);
        }
    }

    /** Hands a relay frame to the subscription it names, by its id; a malformed frame is dropped. */
    public void onMessage(String text) {
        if (attempt != client.connectionAttempt) {
            return;
        }
        try {
            JSONArray frame = new JSONArray(text);
            String type = frame.getString(0);
            if (type.equals("AUTH")) {
                synchronized (client.lock) {
                    client.authChallenge = frame.getString(1);
                }
                return;
            }
            if (type.equals("OK")) {
                // ["OK", event id, accepted, message]: the event is no longer sent again on open.
                PendingPublish pending = (PendingPublish) client.pendingRequests.remove(frame.getString(1));
                if (pending != null) {
                    pending.listener.onPublished(client.url, frame.getString(1), frame.optBoolean(2), frame.optString(3, ""));
                }
                return;
            }
            if (!type.equals("EVENT") && !type.equals("EOSE") && !type.equals("CLOSED")) {
                return;
            }
            String id = frame.getString(1);
            RelaySubscription subscription = (RelaySubscription) (type.equals("CLOSED")
                    ? client.subscriptions.remove(id) : client.subscriptions.get(id));
            if (subscription == null) {
                return;
            }
            if (type.equals("EVENT")) {
                subscription.listener.onEvent(client.url, parseEvent(frame.getJSONObject(2)));
            } else if (type.equals("EOSE")) {
                subscription.listener.onEndOfStoredEvents(client.url);
            } else {
                subscription.listener.onClosed(client.url, frame.optString(2, ""));
            }
        } catch (JSONException e) {
            // not a relay frame
        }
    }

    /**
     * The event of an EVENT frame, read field by field as EventUtil.parseEvent reads it.
     */
    static Entry parseEvent(JSONObject event) throws JSONException {
        return new Entry(event.getString("id"), event.getString("pubkey"), event.getLong("created_at"), event.getInt("kind"),
                RememberHelper.parseTags(event.getJSONArray("tags")), event.optString("content", ""), event.getString("sig"));
    }
}
