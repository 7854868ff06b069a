package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

// Names that the catalog client (CatalogClient.kt) gives the relay, transport and config parts.

/** The bundle downloads' transport: fetches a URL into a file (the app's RoutingDispatcher). */
typealias Transport = FileFetcher

/**
 * A packed duration (sp0: nanoseconds shifted left, or milliseconds shifted left with the low bit
 * set) as a Kotlin Duration.
 */
fun packedDuration(raw: Long): Duration =
    if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds

/** The relays asked for users' relay lists (kind 10002) when no hint finds a catalog. */
@Suppress("UNCHECKED_CAST")
val IoliteConfig.indexRelays: Set<RelayUrl> get() = indexerRelays as Set<RelayUrl>

/** How long a one-shot relay query waits for its relays. */
val IoliteConfig.queryTimeout: Duration get() = packedDuration(oneShotTimeout)

/** How many received events wait in the write buffer before it is written to the store. */
val IoliteConfig.flushThreshold: Int get() = ingestBatchSize

/** How many relays of a user's relay list (its outbox) are asked. */
val IoliteConfig.maxOutboxRelays: Int get() = maxRelaysPerUser

/** Where the catalog client logs. */
val IoliteConfig.logger: LogSink get() = log

/**
 * The traffic flag's first value: while it is off, the social kinds (comments, zap receipts, relay
 * lists, relay reports, other users' app sets) are not stored and relay reports are not asked for.
 */
val IoliteConfig.networkEnabled: Boolean get() = social

/** The relay monitors whose relay reports (kind 30166) the client asks for and trusts. */
@Suppress("UNCHECKED_CAST")
val IoliteConfig.trustedKeys: Set<String> get() = relayMonitors as Set<String>

/** An author's relay list as the outbox reads it (write and read relays). */
typealias RelayList = RelayPermissions

/** The relays a relay list's author writes to (its outbox). */
val RelayPermissions.relays: List<RelayUrl> get() = writeRelays

/** A signed Nostr event as the relay connection sends it. */
typealias SignedEvent = Entry

/** A relay connection's REQ subscription. */
typealias Subscription = RelaySubscription

/**
 * A wallet connection (NIP-47): the wallet service's pubkey, the relays it listens on, and the
 * hex secret key the client signs and encrypts its requests with. It is the relays that the request is sent to
 * (a RelaySelection, as the reply's subscription, ContentQuery side 8, reads it).
 */
data class RemoteSignerRequest(@JvmField val pubkey: String, @JvmField val relays: Set<RelayUrl>, @JvmField val secret: String) : RelaySelection(relays)
