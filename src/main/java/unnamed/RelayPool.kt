package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.time.Duration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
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
) : FailureHandler, ab {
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

    /** publish as a request's listener calls it once the relays' stored events are in (ContentQuery sides 7 and 8): no one hears the OKs. */
    @Suppress("UNCHECKED_CAST")
    override fun d(event: Entry, relays: Set<*>, callbacks: Any?) = publish(event, relays as Set<RelayUrl>, PublishListener { _, _, _, _ -> })

    /** The scheduler of the pool's retrying subscriptions. */
    @JvmField val connector = RelayScheduler()
}

/**
 * The pool's retrying subscriptions ([GossipTask]): their jobs by subscription id, whether they may
 * reach relays, and a wake-up that cuts their waits between tries short. Callers hold [lock].
 */
class RelayScheduler {
    @JvmField val lock = Any()

    @JvmField val jobs = HashMap<String, Job>()

    @JvmField var enabled = true

    private val wakeups = MutableStateFlow(0L)

    fun wake() {
        wakeups.value = wakeups.value + 1
    }

    /** Waits [delay], or until the next [wake]. */
    suspend fun sleep(delay: Duration) {
        val seen = wakeups.value
        withTimeoutOrNull(delay) { wakeups.first { it != seen } }
    }
}

/**
 * A subscription [id] that asks each relay of a request map for its filters and hands the valid
 * events that match to [sink]. A round ends when every relay has sent EOSE or CLOSED, or after
 * [timeout]; [closeOnEose] closes the subscription then. [done] hears whether every relay answered.
 * With retry, a round where some relay did not answer is tried again after [retryDelay], doubled
 * each time up to [maxRetryDelay] (the scheduler's wake-up cuts the wait short).
 */
class GossipTask(
    private val pool: RelayPool,
    private val scope: CoroutineScope,
    private val id: String,
    private val closeOnEose: Boolean,
    private val retryDelay: Duration,
    private val maxRetryDelay: Duration,
    private val timeout: Duration,
    private val sink: (Entry) -> kotlin.Unit,
    private val done: Function1<*, *>,
) {
    fun start(requests: Map<*, *>, retry: Boolean) {
        val connector = pool.connector
        val job = scope.launch(start = CoroutineStart.LAZY) { run(requests, retry) }
        synchronized(connector.lock) { connector.jobs.put(id, job)?.cancel() }
        job.invokeOnCompletion { synchronized(connector.lock) { connector.jobs.remove(id, job) } }
        job.start()
    }

    private suspend fun run(requests: Map<*, *>, retry: Boolean) {
        var wait = retryDelay
        while (true) {
            val answered = pool.connector.enabled && pool.enabled.get() && round(requests)
            if (answered || !retry) {
                @Suppress("UNCHECKED_CAST")
                (done as Function1<Any?, Any?>).invoke(answered)
                return
            }
            pool.connector.sleep(wait)
            wait = (wait * 2).coerceAtMost(maxRetryDelay)
        }
    }

    private suspend fun round(requests: Map<*, *>): Boolean {
        val relays = requests.keys.map { it as RelayUrl }.toSet()
        if (relays.isEmpty()) return true
        val answered = ConcurrentHashMap.newKeySet<String>()
        val finished = CompletableDeferred<kotlin.Unit>()
        val listener = object : Listener2 {
            override fun onEvent(subscriptionId: String, event: Entry) {
                @Suppress("UNCHECKED_CAST")
                val filters = requests[RelayUrl(subscriptionId)] as List<RelayFilter>? ?: return
                if (event.isValid() && filters.any { it.matches(event) }) sink(event)
            }

            override fun onEndOfStoredEvents(subscriptionId: String) = answer(subscriptionId)

            override fun onFailure(subscriptionId: String, message: String) {}

            override fun onClosed(subscriptionId: String, reason: String) = answer(subscriptionId)

            private fun answer(relay: String) {
                if (answered.add(relay) && answered.size >= relays.size) finished.complete(kotlin.Unit)
            }
        }
        val handles = requests.map { (relay, filters) ->
            @Suppress("UNCHECKED_CAST")
            pool.subscribe(id, filters as List<RelayFilter>, setOf(relay as RelayUrl), listener)
        }
        try {
            return withTimeoutOrNull(timeout) { finished.await() } != null
        } finally {
            if (closeOnEose) handles.forEach { it.close() }
        }
    }
}
