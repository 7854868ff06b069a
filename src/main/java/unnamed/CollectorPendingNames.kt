package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope

// Names that the merged collectors (DispatchingSuspendLambda.kt) give parts of the catalog client
// that are still pending; they come in with those classes.

/** The store's read of the events waiting in the publish queue (QueryDispatcher kind 28). */
typealias StoreOperation = QueryDispatcher

/**
 * The sender of the publish queue: the relays each queued event was sent to ([sentRelays]) or has
 * been accepted by ([eventProgress]), the events whose proof of work is being mined, and what it
 * sends with.
 */
class EventOutbox(
    @JvmField val store: CatalogStore,
    @JvmField val scope: CoroutineScope,
    @JvmField val config: IoliteConfig,
    @JvmField val settings: NetworkResponseHandler,
    @JvmField val account: IoliteIdentity,
    @JvmField val defaultRelays: Set<RelayUrl>,
    @JvmField val knownRelays: Map<String, Set<RelayUrl>>,
) {
    @JvmField val sentRelays = ConcurrentHashMap<String, MutableSet<RelayUrl>>()
    @JvmField val eventProgress = ConcurrentHashMap<String, MutableSet<String>>()
    @JvmField val powInProgress: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Whether a proof of work is being mined for a queued event. */
    fun isBusy(): Boolean = powInProgress.isNotEmpty()
}

/** Records each relay that accepted [event] in the outbox's progress. */
class OutboxCallback(private val outbox: EventOutbox, private val event: Entry, @Suppress("UNUSED_PARAMETER") kind: Int) :
    PublishListener {
    override fun onPublished(relay: String, eventId: String, accepted: Boolean, message: String) {
        if (accepted) {
            outbox.eventProgress.getOrPut(event.id) { ConcurrentHashMap.newKeySet() }.add(relay)
        }
    }
}

/**
 * The stored relay lists (kind 10002) of [pubkeys] by author: CollectionOpFunction kind 1 (the profiles'
 * nip65 tags, read per key).
 */
typealias RelayListLookup = CollectionOpFunction

/** Mines the proof of work of a queued [event] and queues it again, signed by [account], in its place. */
class ProofOfWorkTask(
    @JvmField val event: Entry,
    @JvmField val difficulty: Int,
    @JvmField val account: IoliteIdentity,
    @JvmField val outbox: EventOutbox,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            @Suppress("UNCHECKED_CAST")
            val tags = ProofOfWork(account, event.createdAt, event.kind, event.tags, event.content, difficulty, null)
                .invoke(scope) as List<List<String>>
            val mined = account.sign(event.createdAt, event.kind, tags, event.content)
            // The queued event gives way to the mined one, which the next pass sends.
            outbox.store.transaction(Function1<Database, Any?> { db ->
                db.connection.prepare("DELETE FROM publish_queue WHERE event_id = ?").use {
                    it.bindBlob(Hex.decode(event.id), 1)
                    it.step()
                }
                db.connection.prepare("INSERT INTO publish_queue (event_id, event_json) VALUES (?, ?)").use {
                    it.bindBlob(Hex.decode(mined.id), 1)
                    it.bindText(2, mined.toJson().toString())
                    it.step()
                }
                db.changedTables.add(ContentType.PublishQueue)
            })
        } finally {
            outbox.powInProgress.remove(event.id)
        }
    }
}

/** The relay client whose query state StateEmitter emits: the catalog client (closed, identity, default relays). */
typealias RelayClient = CatalogClient
