package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONArray

/** Told of a relay's OK answer to a published event (NIP-01: accepted, and the relay's message). */
fun interface PublishListener {
    fun onPublished(relay: String, eventId: String, accepted: Boolean, message: String)
}

/** An event a relay client has yet to hear OK for, with whom to tell; sent again on each open. */
class PendingPublish(@JvmField val event: Entry, @JvmField val listener: PublishListener)

/**
 * The catalog client's relays: one [NostrRelayClient] per relay URL, made on first use and kept in
 * [connections]. Subscriptions and events go to the relays the caller names. [enabled] is the
 * active flag of every client: while it is false no client connects or reconnects.
 */
class RelayPool(
    private val socketConnector: RelayConnector,
    private val scope: CoroutineScopeProvider,
    private val storage: RelayStorage,
    private val authSigner: LazyFactory?,
) : FailureHandler {
    @JvmField val enabled = AtomicBoolean(true)

    @JvmField val connections = ConcurrentHashMap<RelayUrl, NostrRelayClient>()

    private val failures = ConcurrentHashMap<String, AtomicLong>()

    /** The relays the pool holds a client for. */
    val relays: Set<RelayUrl> get() = connections.keys

    /** The client of [relay], made (not yet connected) the first time it is asked for. */
    fun client(relay: RelayUrl): NostrRelayClient =
        connections.computeIfAbsent(relay) { NostrRelayClient(it.value, socketConnector, scope, storage, authSigner, enabled, this) }

    override fun onConnectFailed(url: String) {
        failures.computeIfAbsent(url) { AtomicLong() }.incrementAndGet()
    }

    /** How many times opening a socket to [url] failed. */
    fun failureCount(url: String): Long = failures[url]?.get() ?: 0L

    /**
     * Sends REQ [id] with [filters] to each of [relays] (again after each reconnect, see
     * RelaySocketListener.onOpen); [listener] hears each relay's events, EOSE and CLOSED.
     * Closing the handle sends CLOSE and forgets the subscription.
     */
    fun subscribe(id: String, filters: List<RelayFilter>, relays: Set<RelayUrl>, listener: Listener2): AutoCloseable {
        val subscription = RelaySubscription(id, filters, listener)
        val clients = relays.map { client(it) }
        for (client in clients) {
            client.subscriptions[id] = subscription
            if (client.socket != null) client.subscribe(subscription) else client.ensureConnected()
        }
        return AutoCloseable {
            for (client in clients) {
                if (client.subscriptions.remove(id) != null) {
                    client.socket?.send(JSONArray().put("CLOSE").put(id).toString())
                }
            }
        }
    }

    /** Sends [event] to each of [relays]; [listener] hears each relay's OK. */
    fun publish(event: Entry, relays: Set<RelayUrl>, listener: PublishListener) {
        for (relay in relays) {
            val client = client(relay)
            client.pendingRequests[event.id] = PendingPublish(event, listener)
            if (client.socket != null) client.publish(event) else client.ensureConnected()
        }
    }

    /** publish under the name the outbox calls. */
    fun send(event: Entry, relays: Set<RelayUrl>, listener: PublishListener) = publish(event, relays, listener)
}
