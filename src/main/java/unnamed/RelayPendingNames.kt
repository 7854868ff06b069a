package unnamed

import kotlinx.coroutines.CompletableDeferred

// Relay names of the catalog client (CatalogClient.kt) whose bodies need classes that are still
// pending (UtilityHelpers, CatalogClient); they come in with those files.

/** NIP-65 relay lists (kind 10002 "r" tags), read by UtilityHelpers.parseAccessRules. */
object RelayLists {
    fun parse(tags: List<*>): RelayPermissions = UtilityHelpers.parseAccessRules(tags)
}

/** A broadcast's OK listener: each relay's first answer counts; [done] completes once all [relays] answered. */
class PublishAck(
    private val done: CompletableDeferred<kotlin.Unit>,
    private val acked: java.util.concurrent.ConcurrentHashMap.KeySetView<RelayUrl, Boolean>,
    private val relays: Set<RelayUrl>,
) : PublishListener {
    override fun onPublished(relay: String, eventId: String, accepted: Boolean, message: String) {
        CatalogClient.markRelayDone(acked, relays, done, relay)
    }
}

/**
 * The catalog client's platform source (DeviceProfile): the "f" (platform) tags its app sets carry.
 */
typealias IoliteSigner = DeviceProfile

/**
 * What the catalog client stores its events with (MultiLambda kind 28 hands it to EntryWriter.save
 * as the R8 holder l04): the platform source, the client's own identity and the trusted keys, in
 * l04's fields b, c and d.
 */
class EventPublisher(signer: IoliteSigner, identity: IoliteIdentity, trustedKeys: Set<String>) : l04() {
    init {
        b = signer
        c = identity
        d = trustedKeys
    }
}
