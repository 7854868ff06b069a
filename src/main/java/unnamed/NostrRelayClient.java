/*
 * Talks to one Nostr relay over a WebSocket: subscribe and publish turn subscriptions and events
 * into JSON arrays and send them on the current socket, and close handling tells every
 * subscription and may schedule a reconnect. Connection state (socket, reconnectJob,
 * connectionAttempt, connecting, authChallenge) is shared between calls and mostly changed under
 * lock. ensureConnected opens a socket only while the shared active flag is set and no socket or
 * running reconnect job exists. disconnect tears everything down and increments connectionAttempt,
 * and each connect hands the current attempt number to its new RelaySocketListener.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NostrRelayClient {
    /**
     * Message type names a relay sends as the first element of its JSON arrays.
     */
    public static final Set RELAY_MESSAGE_TYPES = SetUtils.of(new String[]{"EVENT", "EOSE", "OK", "CLOSED", "AUTH", "NOTICE", "COUNT"});
    public final String url;
    public final RelayConnector connector;
    public final CoroutineScopeProvider scope;
    public final RelayStorage storage;
    public final LazyFactory signer;
    public final AtomicBoolean active;
    public final FailureHandler failureHandler;

    /**
     * Guards socket, reconnectJob, connectionAttempt, connecting and authChallenge in disconnect,
     * ensureConnected and the reconnect check; ensureConnected calls connect while holding it.
     */
    public final Object lock = new Object();
    public final ConcurrentHashMap subscriptions = new ConcurrentHashMap();
    public final ConcurrentHashMap pendingRequests = new ConcurrentHashMap();
    public final ConcurrentHashMap pendingSubscriptions = new ConcurrentHashMap();
    public JobHandle reconnectJob;
    /**
     * Incremented by each disconnect; connect reads it and passes it to the listener of the socket
     * it opens.
     */
    public int connectionAttempt;
    public WebSocketClient socket;
    public boolean connecting;
    public String authChallenge;

    public NostrRelayClient(String url, RelayConnector connector, CoroutineScopeProvider parentScope, RelayStorage relayStorage, LazyFactory signer, AtomicBoolean atomicBoolean, FailureHandler failureHandler) {
        this.url = url;
        this.connector = connector;
        this.scope = parentScope;
        this.storage = relayStorage;
        this.signer = signer;
        this.active = atomicBoolean;
        this.failureHandler = failureHandler;
    }

    /**
     * Every subscription listener hears the close with the relay url and reason first, whether or
     * not a reconnect follows.
     */
    public static final void onConnectionClosed(NostrRelayClient client, String reason) {
        Collection collection = client.subscriptions.values();
        for (RelaySubscription subscription : (Collection<RelaySubscription>) collection) {
            subscription.listener.onClosed(client.url, reason);
        }
        // No reconnect when the client is inactive, or when there is nothing to resume: no
        // subscriptions and no pending subscriptions.
        if (!client.active.get() || client.subscriptions.isEmpty() && client.pendingSubscriptions.isEmpty()) {
            return;
        }
        synchronized (client.lock) {
            JobHandle job = client.reconnectJob;
            // schedule a reconnect unless one is already running or a socket exists
            if ((job == null || !job.isRunning()) && client.socket == null) {
                // The job is stored under the lock so ensureConnected and later closes see it
                // running and do not start a second connection.
                client.reconnectJob = Launchers.launch(client.scope, null, null, new ScopedTask(15, null, client), 3);
                return;
            }
        }
    }

    public final void disconnect(String reason) {
        synchronized (lock) {
            // Bumping the attempt number first means listeners made for the old socket carry a
            // stale number.
            connectionAttempt++;
            JobHandle job = this.reconnectJob;
            if (job != null) {
                job.cancel(null);
            }
            this.reconnectJob = null;
            WebSocketClient socket = this.socket;
            // The field is cleared before the old socket is closed, so nothing sent afterwards
            // reaches it and ensureConnected will open a fresh one.
            this.socket = null;
            connecting = false;
            authChallenge = null;
            if (socket != null) {
                try {
                    ((SocketConnection) socket.connection).close(1000, null);
                } catch (Throwable e) {
                    // closing is best effort
                }
            }
        }
    }

    /**
     * Does nothing when inactive; holding the lock keeps two callers from both seeing no socket
     * and both connecting.
     */
    public final void ensureConnected() {
        if (!active.get()) {
            return;
        }
        synchronized (lock) {
            if (socket == null) {
                JobHandle job = this.reconnectJob;
                if (job == null || !job.isRunning()) {
                    connect();
                    return;
                }
            }
            return;
        }
    }

    public final void connect() {
        String url = this.url;
        // The attempt number is read before connecting, so the listener is tied to this attempt.
        int attempt = this.connectionAttempt;
        RelaySocketListener listener = new RelaySocketListener(attempt, this);
        WebSocketClient socket;
        try {
            socket = connector.connect(url, listener);
        } catch (Throwable e) {
            // On a failed connect the failure handler gets the url, an ErrorTask is launched on
            // the scope, and socket ends up null so a later ensureConnected can retry.
            failureHandler.onConnectFailed(url);
            ErrorTask errorTask = new ErrorTask(this, e, null, 11);
            Launchers.launch(scope, null, null, errorTask, 3);
            socket = null;
        }
        this.socket = socket;
    }

    /**
     * Sends ["EVENT", eventJson]; with no socket the event is dropped without error.
     */
    public final void publish(Entry event) {
        WebSocketClient socket = this.socket;
        if (socket != null) {
            String message = new JSONArray().put("EVENT").put(event.toJson()).toString();
            socket.send(message);
        }
    }

    /**
     * Builds ["REQ", id, filter1, filter2, ...] with one JSON object per filter, leaving out any
     * null filter field.
     */
    public final void subscribe(RelaySubscription subscription) {
        try {
            JSONArray request = new JSONArray().put("REQ").put(subscription.id);
            for (RelayFilter filter : (List<RelayFilter>) subscription.filters) {
                JSONObject object = new JSONObject();
                List ids = filter.ids;
                if (ids != null) {
                    object.put("ids", new JSONArray(ids));
                }
                List authors = filter.authors;
                if (authors != null) {
                    object.put("authors", new JSONArray(authors));
                }
                Iterable kinds = filter.kinds;
                if (kinds != null) {
                    JSONArray kindArray = new JSONArray();
                    for (Number kind : (Iterable<Number>) kinds) {
                        // Kinds and limit are narrowed to int, since and until to long.
                        kindArray.put(kind.intValue());
                    }
                    object.put("kinds", kindArray);
                }
                Map tags = filter.tags;
                if (tags != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) tags.entrySet()) {
                        String key = (String) entry.getKey();
                        List value = (List) entry.getValue();
                        // Each tag key gets a "#" prefix, so a key "p" with values [a, b] becomes
                        // "#p": ["a","b"].
                        object.put(Concat.plus("#", key), new JSONArray(value));
                    }
                }
                Number since = filter.since;
                if (since != null) {
                    object.put("since", since.longValue());
                }
                Number until = filter.until;
                if (until != null) {
                    object.put("until", until.longValue());
                }
                Number limit = filter.limit;
                if (limit != null) {
                    object.put("limit", limit.intValue());
                }
                String search = filter.search;
                if (search != null) {
                    object.put("search", search);
                }
                request.put(object);
            }
            WebSocketClient socket = this.socket;
            // Sent only while a socket exists; otherwise the request is built and discarded.
            if (socket != null) {
                String message = request.toString();
                socket.send(message);
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }

    /** Whether the current socket is open (set by the socket adapter's open and failure). */
    public boolean connected;

    /** A connection error: the subscriptions hear of the close and a reconnect is considered. */
    public static void reportError(NostrRelayClient client, String message) {
        onConnectionClosed(client, message);
    }
    /** The id of the last AUTH event sent to the relay (NIP-42), null before one. */
    public String authEventId;
}
