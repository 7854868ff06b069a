package unnamed

// Names that the web socket adapter (SharedDelegate's relay role in NetworkResponseHandler.kt) gives
// the relay client's socket listener and the relay client.

/** The listener of one connection attempt: its relay client and the attempt it belongs to. */
typealias ConnectionRef = RelaySocketListener

val RelaySocketListener.relay: NostrRelayClient get() = client

val RelaySocketListener.generation: Int get() = attempt

/** A relay client (NostrRelayClient). */
typealias RelayConnection = NostrRelayClient

/** The current connection attempt: callbacks of an older socket are ignored. */
val NostrRelayClient.generation: Int get() = connectionAttempt

/** Who hears of the client's connections (the relay pool). */
val NostrRelayClient.listener: FailureHandler get() = failureHandler

/** The events this relay has yet to answer OK, by id. */
val NostrRelayClient.pendingEvents: Map<Any?, Entry> get() = pendingRequests.mapValues { (it.value as PendingPublish).event }

fun NostrRelayClient.sendSubscription(subscription: RelaySubscription) = subscribe(subscription)

fun NostrRelayClient.sendEvent(event: Entry) = publish(event)

/** The socket that reports to the adapter, and the upgrade response it opened with. */
typealias WebSocketConnection = RealWebSocket2
typealias HandshakeResponse = HttpResponse

/** UTF-8 byte strings (the socket adapter's messages). */
object ByteStrings {
    @JvmStatic
    fun encodeUtf8(text: String): ByteHolder = PlatformHelper.encodeUtf8(text)
}

val ByteHolder.bytes: ByteArray get() = data
