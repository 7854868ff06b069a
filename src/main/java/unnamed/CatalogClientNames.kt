package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

// Names that the catalog client (CatalogClient.kt) gives store rows, queries and relay parts.

/** A catalog's app as the store keeps it: its row of the apps table. */
typealias CatalogAppEntry = AppRelease

/** An app's address identifier (the d tag of its kind-32267 event): its app id. */
val AppRelease.identifier: String? get() = appId

/**
 * The stored app at the address 32267:[pubkey]:[identifier]: the newest apps row of that app id
 * published by that key (any catalog), or null.
 */
fun CatalogAddressKey(@Suppress("UNUSED_PARAMETER") id: String, pubkey: String, identifier: String): Function1<SqlConnection, AppRelease?> =
    Function1 { connection ->
        connection.prepare(
            "SELECT id, catalog_id, app_id, certificate_hash, app_event_created_at, pubkey, event_pubkey, name, summary, repository,\n" +
                "    version, version_code, channel, metadata\nFROM apps WHERE app_id = ? AND pubkey = ? ORDER BY app_event_created_at DESC LIMIT 1",
        ).use { statement ->
            statement.bindText(1, identifier)
            statement.bindBlob(Hex.decode(pubkey), 2)
            if (!statement.step()) return@use null
            AppRelease(
                statement.getBlob(0), statement.getLong(1), statement.getText(2), StatementExt.getBlobAsHex(statement, 3),
                statement.getLong(4), StatementExt.getBlobAsHex(statement, 5), StatementExt.getBlobAsHex(statement, 6),
                statement.getText(7), StatementExt.getNullableString(statement, 8), StatementExt.getNullableString(statement, 9),
                statement.getText(10), statement.getLong(11), StatementExt.getNullableString(statement, 12), statement.getText(13),
            )
        }
    }

/** A hex key as messages show it: long keys by their first 12 and last 6 characters. */
fun shortKey(key: String): String = if (key.length > 20) key.take(12) + "…" + key.takeLast(6) else key

/** The no-capture comparators by kind (ScoreComparator; kind 28: relay events newest first). */
typealias EventOrderings = ScoreComparator

/** Key selectors by kind; kind 28 keys each value by itself (distinct values). */
@Suppress("UNUSED_PARAMETER")
fun <T> DistinctKeys(kind: Int): (T) -> T = { it }

/** How a relay query reaches relays (relays, policy, cache time, local and remote, result relays). */
typealias RelayRequest = RelayQueryConfig

/** The shared query policy: its queries reach relays whatever the traffic flag says. */
val AlwaysPolicy: QueryPolicy get() = SharedQueryPolicy.INSTANCE

/** The first wait before a relay subscription that found no relay is tried again. */
val IoliteConfig.retryDelay: Duration get() = 5.seconds

/** The longest wait between tries; each try doubles the wait up to it. */
val IoliteConfig.maxRetryDelay: Duration get() = 5.minutes

/** Loads the stored catalogs (the catalog sync's list, read on the IO dispatcher; a failure reads as none). */
fun interface KeyValueStore {
    fun load(): List<CatalogInfo>
}

/** Opens the connection a catalog sync pulls its events over (the sync shows Connecting meanwhile). */
interface EventChannelSource {
    suspend fun connect()
}

/** What a resolved catalog row knows beyond its key: the relay it is read from (null until resolved). */
val CatalogInfo.metadata: String? get() = relayUrl

/** The bundle's verified members: name to hash (diff.jsonl's hash names the diff to replay). */
val ParsedCatalog.files: Map<*, *> get() = entries

/** Whether the bundle carries no diff: the catalog is at the bundle's epoch already. */
val ParsedCatalog.upToDate: Boolean get() = !hasDiff

/** What the import reports besides the epochs: the compressed bytes read. */
val ParsedCatalog.details: Long get() = consumed

/** The manifest's signed event: its key is the catalog's. */
val t10.catalog: Entry get() = c

/** The epoch the bundle starts after (the manifest's "from" tag, as the bundle URL's from=; 0 without it). */
val t10.fromEpoch: Long get() = c.tagValue("from")?.toLongOrNull() ?: 0L

/** The epoch the bundle brings the catalog to (the manifest's "to" tag; fromEpoch without it). */
val t10.toEpoch: Long get() = c.tagValue("to")?.toLongOrNull() ?: fromEpoch
