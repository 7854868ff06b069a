package unnamed

import kotlinx.coroutines.flow.update

// Names that CatalogSync2.kt and BugReporter.kt use whose classes are still pending (kept apart from
// the catalog client's names so that CatalogClient.kt does not wait on CatalogSync2.kt).

/** Formats a hex public key for display: its npub, or the input when it does not encode. */
object Identifiers {
    fun format(hex: String): String = NavigationKt.encodeNpub(hex)
}

/**
 * The catalog sync's download listener: a download's start resets the sync status's progress to
 * nothing of unknown (-1), each progress report sets received of total.
 */
class FetchCallback(private val sync: CatalogSync2) : ProgressListener {
    override fun onStop() {
        sync.syncState.update { it.copy(received = 0L, total = -1L) }
    }

    override fun onRange(received: Long, total: Long) {
        sync.syncState.update { it.copy(received = received, total = total) }
    }
}

/**
 * The bug reporter's settings. No file names a diagnostics relay of its own, so reports go to the
 * app's default relay (the catalog relay the app is built for).
 */
object WelsalioConfig {
    @JvmField val DIAGNOSTICS_RELAY_URL: String = CatalogDefaults.defaultRelayUrl
}

/**
 * Empties the store's cached tables (DbActionFunction kind 5: catalogs stay, at epoch 0) and the icon
 * and avatar caches beside the database, as CatalogSyncCoroutine's clearing task does.
 */
fun CatalogClient.clear() {
    ensureOpen()
    store.transaction(DbActionFunction(5))
    store.checkpoint()
    val folder = java.io.File(dbPath).parentFile
    for (name in listOf("icons", "avatars")) {
        val cache = java.io.File(folder, name)
        cache.deleteRecursively()
        cache.mkdirs()
    }
}

/** getCatalog with relay hints of any set. */
suspend fun CatalogClient.getCatalog(s: String, relayHints: Set<*>, relay: String?, includeLocal: Boolean): CatalogInfo {
    @Suppress("UNCHECKED_CAST")
    return getCatalog(s, LinkedHashSet(relayHints as Set<RelayUrl>), relay, includeLocal)
}
