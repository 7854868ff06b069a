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
 * The catalog client's platform source: the "f" (platform) tags its app sets carry, the Android
 * ABIs with the "android-" prefix (CatalogDefaults.androidAppIds, which the app-set search also uses).
 */
class IoliteSigner {
    @Suppress("UNCHECKED_CAST")
    fun abisWithAndroidPrefix(): List<String> = CatalogDefaults.androidAppIds as List<String>
}
