package unnamed

import java.io.File
import java.io.IOException
import java.util.Base64
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.Pair
import kotlin.Unit
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject

/**
 * Catalog client: wires the local [CatalogStore], bundle import, the optional
 * [RelayPool] for relay queries and publishing, and the signing identity.
 */
public class CatalogClient internal constructor(
    @JvmField public val store: CatalogStore,
    private val bundleFetcher: BundleFetcher,
    private val scope: CoroutineScope,
    private val job: Job,
    @JvmField internal val dbPath: String,
    private val transport: Transport,
    private val relayPool: RelayPool?,
    @JvmField internal val config: IoliteConfig,
    private val signer: IoliteSigner,
    @JvmField internal val identity: IoliteIdentity,
    internal val defaultRelays: Set<RelayUrl>,
    @JvmField internal val clock: Clock,
) : AutoCloseable {
    internal val closed = AtomicBoolean(false)
    internal val publisher = EventPublisher(signer, identity, config.trustedKeys)

    /** Events waiting to be written to the store; drained by [flushPendingEvents]. */
    internal val pendingEvents = ArrayList<Entry>()

    /** Holds the network-traffic flag, initialised from the config. */
    @JvmField internal val trafficState = NetworkResponseHandler(config.networkEnabled)

    /** Event id → relays the event was published to. */
    @JvmField internal val eventRelays = ConcurrentHashMap<String, Set<RelayUrl>>()

    @JvmField internal val pendingRequests = ConcurrentHashMap<Any, Any>()

    @JvmField internal val pendingQueries = ConcurrentHashMap<Any, Any>()

    @JvmField internal val catalogCache = ConcurrentHashMap<Any, Any>()

    internal val seenKeys: ConcurrentHashMap.KeySetView<Any, Boolean> = ConcurrentHashMap.newKeySet()

    internal val catalogFlow = MutableStateFlow<Set<Any>>(emptySet())

    internal val eventsFlow = MutableStateFlow<Set<Any>>(emptySet())

    /**
     * This throws IllegalStateException once close() has run.
     */
    fun ensureOpen() {
        if (closed.get()) error("Iolite is closed")
    }

    /** Whether the store holds neither a catalog index nor saved entries. */
    public fun isStoreEmpty(): Boolean =
        store.read(ClientLambdas(24)) as Long? == null && store.savedEntries().isEmpty()

    /** Observes the store for the given content types, mapped through [mapper] on the IO dispatcher. */
    public fun observeCatalogs(kinds: Set<ContentType>, mapper: Function1<*, *>): Flow<Any?> {
        val source = store.observe(kinds)
        val mapped = CatalogFlow(source, mapper, this, 2)
        return mapped.flowOn(Dispatchers.IO)
    }

    /** Catalogs for the default content types, filtered by [filter]. */
    public fun observeCatalogsFor(filter: AppFilter): Flow<Any?> =
        observeCatalogs(defaultKinds, AppFilterMapper(13, filter))

    /**
     * The stored profiles of [pubkeys] (a map by public key), read again on each change of the
     * profiles table; [config] is the relays' query that brings them (the sync's), the store is read here.
     */
    public fun queryProfiles(pubkeys: Set<String>, config: RelayQueryConfig): unnamed.Flow = Flows.of(
        store.observe(setOf(ContentType.Profiles))
            .map { store.read(Function1<SqlConnection, Any?> { ProfileQueries.readProfiles(it, pubkeys) })!! }
            .flowOn(Dispatchers.IO)
    )

    /** Every stored catalog. */
    public fun observeAllCatalogs(): Flow<Any?> =
        observeCatalogs(setOf(ContentType.Catalogs), ClientLambdas(22))

    /** Look up a catalog entry by the release's id, pubkey and identifier. */
    public fun getCatalogByAddress(app: AppRelease): CatalogAppEntry? {
        // Without an identifier or pubkey the store is not read at all.
        val identifier = app.identifier ?: return null
        val pubkey = app.pubkey ?: return null
        return store.read(CatalogAddressKey(app.id, pubkey, identifier)) as CatalogAppEntry?
    }

    /** Saves a catalog under a 64-char hex key and returns the stored row. */
    public fun findCatalog(s: String, s1: String): CatalogInfo? {
        ensureOpen()
        val lower = s.lowercase(Locale.ROOT)
        // The key is lowercased first, so uppercase hex is accepted: 64 hex characters, 32 bytes.
        if (lower.length != 64 || !lower.all { it in '0'..'9' || it in 'a'..'f' }) {
            throw IllegalArgumentException("catalog key must be 32-byte hex")
        }
        var added: CatalogInfo? = null
        val store = store
        store.transaction { added = store.saveCatalog(lower, s1) }
        // added stays null when saveCatalog returns null.
        return added
    }

    /** Close the client. Flushes the write buffer, stops the relay pool and the
     *  store. Idempotent. */
    override fun close() {
        // Only the first caller passes compareAndSet; later calls return at once.
        if (!closed.compareAndSet(false, true)) return
        // The flush must run before store.close(), since it writes to the store.
        flushPendingEvents()
        val pool = relayPool
        if (pool != null) {
            pool.enabled.set(false)
            val connections = pool.connections
            for (handle in connections.values) handle.disconnect("closed")
            connections.clear()
        }
        val pool2 = relayPool
        if (pool2 != null) {
            val sync = pool2.connector
            synchronized(sync.lock) {
                for (job in sync.jobs.values) job.cancel(null)
                sync.jobs.clear()
            }
        }
        job.cancel(null)
        store.close()
        // openClientsSet is a plain LinkedHashSet shared by all instances, so every access locks
        // on it.
        synchronized(openClientsSet) { openClientsSet.remove(dbPath) }
    }

    /** Wakes the relay connector and reconnects every relay connection. */
    public fun refreshRelays() {
        val pool = relayPool
        if (pool != null) {
            val sync = pool.connector
            synchronized(sync.lock) {
                sync.wake()
            }
        }
        if (relayPool != null) {
            // Each connection is dropped and then reopened.
            for (handle in relayPool.connections.values) {
                handle.disconnect("refresh")
                handle.connect()
            }
        }
    }

    /** Toggle the relay pool's traffic; disabling disconnects every relay. */
    public fun setTrafficEnabled(enabled: Boolean) {
        val pool = relayPool
        if (pool != null) {
            val sync = pool.connector
            synchronized(sync.lock) {
                // Setting an unchanged value does nothing; the connector is woken only on a switch
                // to enabled.
                if (enabled != sync.enabled) {
                    sync.enabled = enabled
                    if (enabled) sync.wake()
                }
            }
        }
        if (relayPool != null) {
            relayPool.enabled.set(enabled)
            for (handle in relayPool.connections.values) {
                if (!enabled) {
                    handle.disconnect("traffic disabled")
                } else {
                    handle.connect()
                }
            }
        }
    }

    /** Adds an event to the write buffer and flushes it once the configured threshold is reached. */
    internal fun enqueuePending(event: Entry) {
        val full: Boolean
        synchronized(pendingEvents) {
            pendingEvents.add(event)
            // The threshold check happens under the lock, but the flush runs after the lock is
            // released, because flushPendingEvents takes the same lock.
            full = pendingEvents.size >= config.flushThreshold
        }
        if (full) flushPendingEvents()
    }

    /** Drain the pending-event buffer into the store. No-op for an empty buffer. */
    internal fun flushPendingEvents() {
        val drained: List<Entry>
        // The buffer is swapped out under the lock and written outside it, so enqueuers never wait
        // on the store insert.
        synchronized(pendingEvents) {
            if (pendingEvents.isEmpty()) return
            drained = pendingEvents.toList()
            pendingEvents.clear()
        }
        try {
            val filtered = ArrayList<Entry>()
            for (event in drained) {
                val ownPubkey = identity.pubkey
                // The filter applies only while traffic is off. Kind 30267 is kept only when the
                // event's pubkey is the user's own.
                if (!trafficState.enabled.value) {
                    // While traffic is off these kinds are not stored, except the user's own app sets.
                    val kind = event.kind
                    if (kind == 1111 ||
                        kind == 9735 ||
                        kind == 10002 ||
                        kind == 30166 ||
                        (kind == 30267 && event.pubkey != ownPubkey)
                    ) continue
                }
                filtered.add(event)
            }
            // Any failure here is swallowed, and the drained batch has already left the buffer, so
            // it is not retried.
            store.insertEvents(filtered, publisher)
        } catch (_: Throwable) {
            // The flush is best-effort.
        }
    }

    /** Start a relay subscription under a random sub-id with the given prefix. */
    @JvmName("startSubscription")
    public fun startSubscription(
        s: String,
        map: LinkedHashMap<String, Any?>,
        timeout: Duration,
        c: Function1<*, *>,
    ) {
        val pool = relayPool ?: return
        val randomSuffix = Crypto.randomBytes(4)
        val hex = StringBuilder(randomSuffix.size * 2)
        for (byte in randomSuffix) {
            // The byte is masked to 0..255 first because Kotlin bytes are signed and ushr on a
            // negative int would index past the table. For example 0xA7 gives 'a' from the high
            // nibble and '7' from the low one, so 4 bytes become 8 hex characters.
            hex.append("0123456789abcdef"[(byte.toInt() and 0xff) ushr 4])
            hex.append("0123456789abcdef"[byte.toInt() and 0xf])
        }
        val subId = s + hex
        GossipTask(
            pool,
            scope,
            subId,
            true,
            config.retryDelay,
            config.maxRetryDelay,
            timeout,
            EventSink(this, 0),
            ClientCallbacks(this, c, 20)
        ).start(map, false)
    }

    /** Publish the kind-10067 catalog index. Public catalogs go into the tags;
     *  private ones are sent as NIP-44 encrypted JSON in the content. */
    private suspend fun publishCatalogSync(): Entry {
        // Only rows with a pubkey go into the index.
        val own = store.allCatalogs().filter { row -> row.pubkey != null }

        val publicTags: List<List<String>> = own
            .filter { row ->
                !row.isPrivate
            }.map { row ->
                CatalogStore.addressTag(row)
            }

        val encryptedTags: List<List<String>> = own
            .filter { row ->
                row.isPrivate
            }.map { row -> CatalogStore.addressTag(row) }
        val identity = identity
        // The content stays empty when there are no private catalogs; otherwise it holds a JSON
        // array of tag arrays, encrypted with the own private key.
        val content = if (encryptedTags.isEmpty()) "" else run {
            val jsonTags = encryptedTags.map { tags -> JSONArray(tags) }
            Crypto.encrypt(JSONArray(jsonTags).toString(), identity.privateKey)
        }
        return sendRequest(10067, publicTags, content, identity)
    }

    /** Removes a catalog and republishes the catalog index; false when nothing was removed. */
    public suspend fun syncCatalogIndex(id: Long): Boolean {
        ensureOpen()
        var removed = false
        val store = store
        store.transaction { db -> removed = db.removeCatalog(id) }
        if (removed) {
            store.cleanup()
        }
        // The index is republished only when a catalog was actually removed, and only after
        // cleanup.
        if (!removed) return false
        publishCatalogSync()
        return true
    }

    /** Fills in the relays of a catalog that has none, looking them up by its pubkey. */
    @Throws(CatalogException::class)
    public suspend fun hydrateCatalog(k: CatalogInfo): CatalogInfo {
        // A catalog that already has relays, or has no pubkey, is returned unchanged.
        if (k.relays.isNotEmpty()) return k
        val pubkey = k.pubkey ?: return k
        val relayHints = k.relayHints.toSet()
        val relays = resolveCatalogRelays(pubkey, relayHints)
            ?: throw CatalogException("catalog " + shortKey(pubkey) + " was not found")
        val id = k.id
        if (relays.isEmpty()) throw IllegalArgumentException("a catalog needs an address")
        val store = store
        store.transaction(SetCatalogRelays(store, id, relays))
        // The row is read again so the new relays show up; k is the fallback when the read gives
        // null.
        return store.getCatalog(k.id) ?: k
    }

    /** Resolves a catalog on the IO dispatcher, then republishes the catalog index. */
    internal suspend fun resolveCatalog(
        s: String,
        relays: List<RelayUrl>,
        relayHints: Set<RelayUrl>,
        relay: String?,
        includeLocal: Boolean,
    ): CatalogInfo {
        val catalog = withContext(
            Dispatchers.IO,
            CatalogResolution(this, s, relays, relay, includeLocal, relayHints, null)
        ) as CatalogInfo
        publishCatalogSync()
        // The row is read again after publishing; the resolved value is the fallback.
        return store.getCatalog(catalog.id) ?: catalog
    }

    /** Downloads a catalog bundle, trying the catalog's relays in turn, or the given relay
     *  for a catalog that has none yet. */
    internal fun downloadCatalog(
        id: Long,
        includeLocal: Boolean,
        relay: String?,
        progress: ProgressListener,
    ): DownloadResult {
        val transport = transport
        val logger = config.logger
        ensureOpen()
        val catalog = store.getCatalog(id)
        if (catalog != null) {
            val epoch = catalog.epoch
            val relays = catalog.relays
            if (relays.isNotEmpty()) {
                val local = ArrayList<RelayUrl>()
                val remote = ArrayList<RelayUrl>()
                for (url in relays) {
                    if (isLocalRelay(url.value)) {
                        local.add(url)
                        continue
                    }
                    remote.add(url)
                }
                // With includeLocal, local relays come first and remote ones follow. Otherwise
                // only remote relays are tried, and local ones only when there is no remote one.
                // For example, [L1, R1] without includeLocal gives [R1].
                val ordered: List<RelayUrl> = when {
                    includeLocal -> local + remote
                    remote.isNotEmpty() -> remote
                    else -> local
                }
                // The explicit relay is tried last, and distinct() drops it when it is already a
                // catalog relay.
                val candidates = (ordered + listOfNotNull(if (relay != null) RelayUrl(relay) else null)).distinct()
                val failures = ArrayList<Exception>()
                for (candidate in candidates) {
                    val url = candidate.value
                    try {
                        val bundle = bundleUrl(epoch, url, "2.0.5")
                        val result = withTempBundleFile(
                            BundleDownload(transport, bundle, this, progress, null, id, null)
                        ) as DownloadResult
                        val change = result.result
                        val summary = if (change == null) {
                            "epoch $epoch unchanged"
                        } else {
                            "epoch ${change.fromEpoch} to ${change.toEpoch}"
                        }
                        // For example, two earlier failures add " after 2 failed" to the log line.
                        val retries = if (failures.isEmpty()) "" else " after " + failures.size + " failed"
                        logger.log("catalog $id $summary from $url$retries", null)
                        return result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failures.add(e)
                        logger.log("catalog $id relay $url failed", e)
                    }
                }
                // This point is reached only after every candidate failed, so failures and
                // candidates have the same size and zip pairs each relay with its own error. A
                // single failure is rethrown unwrapped.
                val single = if (failures.size == 1) failures[0] else null
                if (single != null) throw single
                throw CatalogException(candidates.zip(failures).joinToString("; ", transform = ClientLambdas(19) as (Pair<RelayUrl, Exception>) -> CharSequence))
            }
        }
        // A missing catalog row, or one without relays, needs an explicit relay and is downloaded
        // from epoch 0.
        if (relay == null) throw CatalogException("catalog relay is missing")
        val bundle = bundleUrl(0L, relay, "2.0.5")
        return withTempBundleFile(BundleDownload(transport, bundle, this, progress, null, id, relay)) as DownloadResult
    }

    /** Seed a catalog that has no epoch yet from the app-bundled snapshot. Returns
     *  null when the catalog already has an epoch. */
    public fun seedFromBundle(
        id: Long,
        source: BundleSource,
        relay: String?,
        progress: ProgressListener,
    ): CatalogImportResult? {
        ensureOpen()
        val row = store.getCatalog(id)
        // Only a missing row or one at epoch 0 is seeded.
        if (row != null && row.epoch != 0L) return null
        progress.started()
        val result = importCatalogBundle(id, source, relay)
        config.logger.log("catalog $id seeded from the bundled snapshot, epoch ${result.toEpoch}", null)
        return result
    }

    /** Reads a bundle, replays it into the store in one transaction and deletes assets
     *  that are no longer referenced. */
    public fun importCatalogBundle(
        id: Long,
        source: BundleSource,
        relay: String?,
    ): CatalogImportResult {
        ensureOpen()
        val fetcher = bundleFetcher
        // The import uses the fetcher's store, not this.store.
        val store = fetcher.store as CatalogStore
        val row = store.getCatalog(id)
        val warnings = ArrayList<Any>()

        val result = try {
            fetcher.read(source, row?.pubkey, row?.epoch ?: 0L, warnings)
        } catch (e: CatalogException) {
            throw e
        } catch (e: Exception) {
            throw CatalogException(e.message ?: "invalid catalog bundle")
        }

        val snapshot = result.manifest
        val diff = result.files["diff.jsonl"] as String?
        val diffOnlyReplay = diff == null && result.upToDate
        // The pubkey of an existing row takes precedence over the one in the manifest.
        val signedArtifact = row?.pubkey ?: snapshot.catalog.pubkey
        val appliedEpoch = if (diffOnlyReplay) snapshot.fromEpoch else snapshot.toEpoch
        val initialSnapshot = snapshot.fromEpoch == 0L && !diffOnlyReplay
        val orphanHashes: LinkedHashSet<String>

        try {
            val e = fetcher.signer
            val now = fetcher.clock.now().toLong()
            val replay = DiffReplay(diff, fetcher, source, signedArtifact, warnings, row, relay, initialSnapshot, result)
            orphanHashes = LinkedHashSet()
            store.transaction(
                ImportTransaction(id, store, e, now, warnings, replay, orphanHashes, signedArtifact, appliedEpoch)
            )
            store.checkpoint()
        } catch (e: Throwable) {
            throw if (e !is CatalogException) CatalogException(e.message ?: "import failed") else e
        }

        // Asset files are deleted only after the transaction and checkpoint succeeded; a failed
        // import throws before reaching here and leaves them on disk.
        for (hash in orphanHashes) {
            File(fetcher.assetDir as File, "$id/$hash.webp").delete()
        }
        return CatalogImportResult(snapshot.fromEpoch, appliedEpoch, warnings, result.details)
    }

    /** Returns the stored catalog for a 64-char hex key when it has metadata, otherwise
     *  looks up its relays and resolves it. */
    public suspend fun getCatalog(
        s: String,
        relayHints: LinkedHashSet<RelayUrl>,
        relay: String?,
        includeLocal: Boolean,
    ): CatalogInfo {
        ensureOpen()
        val lower = s.lowercase(Locale.ROOT)
        // Same rule as in findCatalog: 64 hex characters after lowercasing.
        if (lower.length != 64 || !lower.all { it in '0'..'9' || it in 'a'..'f' }) {
            throw IllegalArgumentException("catalog key must be 32-byte hex")
        }

        val cached = store.read(CatalogKeyLookup(lower, 17)) as CatalogInfo?
        if (cached != null && cached.metadata != null) return cached
        val relays = resolveCatalogRelays(lower, relayHints)
            ?: throw CatalogException("no catalog was found for " + shortKey(lower))

        return resolveCatalog(lower, relays, relayHints, relay, includeLocal)
    }

    /** Hex pubkeys from the `p` tags of the user's newest valid kind-3 event. Returns
     *  an empty set when there is none. */
    @JvmName("fetchFollows")
    public suspend fun fetchFollows(
        s: String,
        relays: Set<RelayUrl>,
        timeout: Duration,
    ): Set<String> {
        val filters = listOf(RequestFilter(authors = listOf(s), kinds = listOf(3), limit = 1))
        val events = queryRelays(filters, relays, timeout)
        // Only verified events count, and the newest created_at wins.
        val latest = events.filter { it.verify() }.maxByOrNull { it.createdAt } ?: return emptySet()
        return latest.tags
            .filter { tag ->
                if (tag.firstOrNull() == "p") {
                    val pk = tag.getOrNull(1)
                    // p values must already be 64 lowercase hex characters; uppercase ones are
                    // dropped because they are not lowercased.
                    pk != null && pk.length == 64 && pk.all { it in '0'..'9' || it in 'a'..'f' }
                } else {
                    false
                }
            }
            .map { tag -> tag[1] }
            .toSet()
    }

    /** Relay URLs from the `r` tags of the newest kind-10067 event of [pubkey], or null. */
    private suspend fun fetchCatalogRelays(pubkey: String, relays: Set<RelayUrl>): List<RelayUrl>? {
        // Empty relays give null without a query.
        if (relays.isEmpty()) return null
        val filters = listOf(RequestFilter(authors = listOf(pubkey), kinds = listOf(10067), limit = 1))
        val events = queryRelays(filters, relays, config.queryTimeout)
        // Kind and author are checked again on the returned events.
        val latest = events
            .filter { event -> event.kind == 10067 && event.pubkey == pubkey }
            .maxByOrNull { it.createdAt } ?: return null
        val urls = latest.tagValues("r")
            .mapNotNull { value -> normalizeRelayUrl(value)?.let { RelayUrl(it) } }
            .distinct()
        // An event with no usable r tags is treated like no event.
        return if (urls.isNotEmpty()) urls else null
    }

    /** Looks up a catalog's relays with the given hints; failing that, reads the owner's
     *  kind-10002 relay list and tries again on its relays. */
    public suspend fun resolveCatalogRelays(s: String, relayHints: Set<RelayUrl>): List<RelayUrl>? {
        val config = config
        ensureOpen()
        val key = s.lowercase(Locale.ROOT)
        val known = fetchCatalogRelays(key, relayHints)
        if (known != null) return known
        val indexRelays = config.indexRelays
        // Empty indexRelays fall back to defaultRelays.
        val relays = if (indexRelays.isEmpty()) defaultRelays else indexRelays
        if (relays.isEmpty()) return null
        val filters = listOf(RequestFilter(authors = listOf(key), kinds = listOf(10002), limit = 1))
        val events = queryRelays(filters, relays, config.queryTimeout)
        val relayList = events
            .filter { event -> event.kind == 10002 && event.pubkey == key }
            .maxByOrNull { it.createdAt } ?: return null
        val outbox = RelayLists.parse(relayList.tags).relays
        // Only the first maxOutboxRelays entries of the outbox are used, joined with the hints.
        val candidates = outbox.take(config.maxOutboxRelays).toSet() + relayHints
        return fetchCatalogRelays(key, candidates)
    }

    /** Sends [filters] to [relays] and collects the events until every relay is done
     *  or [timeout] passes. Returns empty when the pool is absent. */
    public suspend fun queryRelays(
        filters: List<RequestFilter>,
        relays: Set<RelayUrl>,
        timeout: Duration,
    ): List<Entry> {
        ensureOpen()
        val pool = relayPool
        if (pool == null || relays.isEmpty()) return emptyList()

        // Keying by id collapses the same event received from several relays.
        val byId = ConcurrentHashMap<String, Entry>()
        val eosed = ConcurrentHashMap.newKeySet<RelayUrl>()
        val done = CompletableDeferred<Unit>()
        val randomSuffix = Crypto.randomBytes(4)
        val hex = StringBuilder(randomSuffix.size * 2)
        for (byte in randomSuffix) {
            hex.append("0123456789abcdef"[(byte.toInt() and 0xff) ushr 4])
            hex.append("0123456789abcdef"[byte.toInt() and 0xf])
        }
        val subId = "f" + hex
        val subscription = pool.subscribe(
            subId,
            filters,
            relays,
            BundleFetcher(filters, byId, eosed, relays, done, pool, 6)
        )
        try {
            // A timeout does not throw: whatever events arrived so far are returned.
            withTimeoutOrNull(timeout) { done.await() }
        } finally {
            subscription.close()
        }
        return byId.values.sortedWith(EventOrderings(28))
    }

    /** Publishes [event] to [relays]; true once every relay acknowledged it within [timeout]. */
    public suspend fun broadcast(event: Entry, relays: Set<RelayUrl>, timeout: Duration): Boolean {
        ensureOpen()
        val pool = relayPool ?: return false
        if (relays.isEmpty()) return false
        val done = CompletableDeferred<Unit>()
        val acked = ConcurrentHashMap.newKeySet<RelayUrl>()
        pool.publish(event, relays, PublishAck(done, acked, relays))
        // A timeout gives false, even when some relays already acknowledged.
        val result = withTimeoutOrNull(timeout) {
            done.await()
            true
        }
        return result ?: false
    }

    /** Publish a kind 30267 app set whose app references are NIP-44 encrypted. */
    public suspend fun publishAppSet(
        d: String,
        apps: List<String>,
    ): Entry {
        val tags = buildList {
            add(
                listOf(
                    "d",
                    d
                )
            )
            // The two known d tags get display names; any other d is used as its own name.
            val name = when (d) {
                "welsalio-bookmarks" -> "Saved Apps"
                "welsalio-update-ignore" -> "Ignored Updates"
                else -> d
            }
            add(
                listOf(
                    "name",
                    name
                )
            )

            for (f in signer.abisWithAndroidPrefix()) add(listOf("f", f))
        }
        val identity = identity
        // Duplicate app ids are removed, and each becomes "32267:<own pubkey>:<id>".
        val refs = apps.distinct().map { dTag -> "32267:${identity.pubkey}:$dTag" }
        val encContent = Crypto.encrypt(
            JSONArray(refs).toString(),
            identity.privateKey
        )
        return sendRequest(30267, tags, encContent, identity)
    }

    /** Publish a kind 30267 app list, keeping the stored description, content and
     *  unknown tags of the previous version. */
    public suspend fun publishAppList(
        account: SignerAuthFlow,
        s: String,
        s1: String,
        list: List<Any>,
    ): Entry {
        val pubkey = account.pubkey
        // Without a previous version, tags start empty and content is "".
        val cached = store.read(ClientCallbacks(pubkey, s, 26)) as Pair<*, *>?
            ?: Pair(emptyList<List<String>>(), "")

        @Suppress("UNCHECKED_CAST")
        val existingTags = cached.first as List<List<String>>
        val existingContent = cached.second as String

        val newTags = buildList {
            add(
                listOf(
                    "d",
                    s
                )
            )
            add(
                listOf(
                    "name",
                    s1
                )
            )

            // Only the first stored description tag is carried over.
            val desc = existingTags.firstOrNull { it.firstOrNull() == "description" }
            if (desc != null) add(desc)

            for (appId in list.distinct()) {
                add(
                    listOf(
                        "a",
                        appId.toString()
                    )
                )
            }

            for (f in signer.abisWithAndroidPrefix()) add(listOf("f", f))

            // Stored tags whose name is not a known app-set tag are carried over.
            val knownKeys = knownAppSetTags
            // The tag order is d, name, description, a, f, then carried-over tags; an empty stored
            // tag has a null key and is kept.
            addAll(existingTags.filter { t -> t.firstOrNull().let { key -> key == null || key !in knownKeys } })
        }
        return sendRequest(30267, newTags, existingContent, account)
    }

    internal companion object {
        val timeout: Duration = 1.seconds

        val openClientsSet: LinkedHashSet<String> = LinkedHashSet()

        @JvmField
        public val defaultKinds: Set<ContentType> = setOf(
            ContentType.Apps,
            ContentType.Proofs,
            ContentType.Catalogs
        )

        /** Records that [relay] answered and completes [done] once all [relays] have. */
        internal fun markRelayDone(
            answered: ConcurrentHashMap.KeySetView<RelayUrl, Boolean>,
            relays: Set<RelayUrl>,
            done: CompletableDeferred<Unit>,
            relay: String,
        ) {
            // add() is true only the first time a relay answers, so repeated answers from one
            // relay never count twice; done completes once the count reaches the size of relays.
            if (answered.add(RelayUrl(relay)) && answered.size >= relays.size) {
                done.complete(Unit)
            }
        }

        /** markRelayDone under the name the relay query's listener (ContentQuery side 6) calls. */
        @JvmStatic
        fun recordRelayReply(
            answered: ConcurrentHashMap.KeySetView<RelayUrl, Boolean>,
            relays: Set<RelayUrl>,
            done: CompletableDeferred<Unit>,
            relay: String,
        ) = markRelayDone(answered, relays, done, relay)

        /** The static suspend function whose frame CoroutineContinuation is; nothing builds that frame and no file holds its body. */
        @JvmStatic
        fun startBackgroundJobs(first: Any?, second: Any?, third: Any?, frame: Continuation): Any? =
            throw IllegalStateException("CatalogClient.startBackgroundJobs(3) is reached by no file: nothing builds CoroutineContinuation")
    }

    /**
     * Sends an encrypted kind-23194 request to a wallet and returns the `result` of its
     * kind-23195 reply. NIP-44 is used when the wallet's kind-13194 info event advertises
     * it, NIP-04 otherwise.
     */
    public suspend fun sendRemoteSignRequest(
        k: RemoteSignerRequest,
        method: String,
        params: JSONObject,
        timeout: Duration,
    ): JSONObject {
        ensureOpen()
        val pool = relayPool
            ?: throw SignerException("OFFLINE", "relays are off")

        val userPriv = Hex.decode(k.secret)
        val remotePub = Hex.decode(k.pubkey)
        val infoFilters = listOf(RequestFilter(authors = listOf(k.pubkey), kinds = listOf(13194), limit = 1))
        // Waiting for the info event is capped at 5 s. The reply wait below uses the full timeout,
        // so the whole call can last up to timeout plus 5 s.
        val infoTimeout = timeout.coerceAtMost(5.seconds)
        val info = queryRelays(infoFilters, k.relays, infoTimeout).firstOrNull()
        // Without an info event, or without "nip44_v2" in its encryption tag, NIP-04 is used.
        val usesNip44 = info != null && info.tags.any { tag ->
            tag.firstOrNull() == "encryption" && (tag.getOrNull(1) ?: "").contains("nip44_v2")
        }
        val payloadStr = JSONObject()
            .put("method", method)
            .put("params", params)
            .toString()
        val conversationKey44: ByteArray? = if (usesNip44) Crypto.conversationKey(userPriv, remotePub) else null
        val encrypted: String = if (conversationKey44 != null) {
            Crypto.encrypt(payloadStr, conversationKey44)
        } else {
            // Each request gets a fresh 16-byte IV and is sent as
            // "base64(ciphertext)?iv=base64(iv)".
            val ivBytes = Crypto.randomBytes(16)
            val cipher04 = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher04.init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec(Crypto.nip04SharedSecret(userPriv, remotePub), "AES"),
                IvParameterSpec(ivBytes)
            )
            val enc = cipher04.doFinal(payloadStr.toByteArray(Charsets.UTF_8))
            Base64.getEncoder().encodeToString(enc) + "?iv=" + Base64.getEncoder()
                .encodeToString(ivBytes)
        }

        val clientTags = buildList {
            add(listOf("p", k.pubkey))
            // The encryption tag is sent only when NIP-44 was chosen.
            if (usesNip44) add(listOf("encryption", "nip44_v2"))
        }
        val requestEvent = EventSigning.sign(
            userPriv,
            System.currentTimeMillis() / 1000L,
            23194,
            clientTags,
            encrypted
        )

        val rf = CompletableDeferred<Entry>()
        val rhStopped = AtomicBoolean(false)
        val response = RequestFilter(
            authors = listOf(k.pubkey),
            kinds = listOf(23195),
            tags = mapOf("e" to listOf(requestEvent.id)),
        )
        val randomSuffix = Crypto.randomBytes(4)
        val hex = StringBuilder(randomSuffix.size * 2)
        for (byte in randomSuffix) {
            hex.append("0123456789abcdef"[(byte.toInt() and 0xff) ushr 4])
            hex.append("0123456789abcdef"[byte.toInt() and 0xf])
        }
        val id = "w" + hex
        val responseHandle = pool.subscribe(
            id,
            listOf(response),
            k.relays,
            BundleFetcher(response, rf, rhStopped, pool, requestEvent, k, 8)
        )
        // On timeout this throws SignerException "TIMEOUT"; the subscription is closed on every
        // path.
        val e = try {
            withTimeoutOrNull(timeout) { rf.await() }
                ?: throw SignerException("TIMEOUT", "the wallet did not answer")
        } finally {
            responseHandle.close()
        }

        // The reply is decrypted with the same scheme chosen for the request.
        val decrypted = if (conversationKey44 != null) {
            Crypto.decrypt(e.content, conversationKey44)
        } else {
            val parts = e.content.split("?iv=")
            // A NIP-04 payload must split into exactly two parts around "?iv=".
            if (parts.size != 2) {
                throw IllegalArgumentException("not a NIP-04 payload")
            }
            val iv = Base64.getDecoder().decode(parts[1])
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(
                    Crypto.nip04SharedSecret(
                        userPriv,
                        remotePub
                    ), "AES"
                ),
                IvParameterSpec(iv)
            )
            String(cipher.doFinal(Base64.getDecoder().decode(parts[0])), Charsets.UTF_8)
        }

        val reply = JSONObject(decrypted)
        val error = reply.optJSONObject("error")
        if (error != null) {
            // An error object without a code is reported as "OTHER".
            throw SignerException(error.optString("code", "OTHER"), error.optString("message"))
        }
        // A reply without a result yields an empty object, not an error.
        return reply.optJSONObject("result") ?: JSONObject()
    }

    /** Runs [c] with a temporary bundle file in the `downloads` folder next to the
     *  database; the file is deleted afterwards. */
    @Throws(IOException::class)
    public fun <T> withTempBundleFile(c: (File) -> T): T {
        // The folder is created beside the database. createTempFile throws IOException if the
        // folder cannot be created.
        val directory = File(File(dbPath).parentFile, "downloads")
        directory.mkdirs()
        val file = File.createTempFile("bundle-", ".tar.zst", directory)
        try {
            return c(file)
        } finally {
            // The temp file is deleted even when c throws.
            file.delete()
        }
    }

    /** Reads kind-3 events that tag [k] and returns up to [limit] entries derived from
     *  them, filtered against [follows]. Empty when [follows] is empty. */
    public suspend fun streamRankedPubkeys(
        k: String,
        follows: Set<*>,
        relays: Set<RelayUrl>,
        limit: Int,
        timeout: Duration,
    ): List<Any?> {
        // Empty follows return at once, without a relay query.
        if (follows.isEmpty()) return emptyList()
        val f = listOf(
            RequestFilter(
                kinds = listOf(3),
                tags = mapOf("p" to listOf(k)),
                limit = 500,
            )
        )
        val ru = queryRelays(f, relays, timeout)

        return ru.asSequence()
            .map(EventMapper)
            .distinctBy(DistinctKeys(28))
            .filter(ClientCallbacks(k, follows, 23))
            .take(limit)
            .toList()
    }

    /** Requests a personalized PageRank ranking (kind 5312) and returns up to [p]
     *  pubkeys from the answer, without [l] itself. */
    @JvmName("fetchPersonalizedRank")
    public suspend fun fetchPersonalizedRank(
        relays: Set<RelayUrl>,
        s: String,
        l: String,
        nk: Contract,
        p: Int,
        q: Duration,
        m: String?,
    ): List<String> {
        ensureOpen()
        val pool = relayPool ?: error("relays are off")

        val params = listOf(
            listOf("param", "target", l),
            listOf("param", "source", s),
            listOf("param", "sort", "personalizedPagerank"),
            listOf("param", "limit", p.toString()),
        )

        // The clock value is divided by 1000, giving seconds for created_at.
        val createdAt = clock.now().toLong() / 1000L
        val requestEvent = nk.sign(createdAt, 5312, params, "")

        val rf = CompletableDeferred<Entry>()
        val rhStopped = AtomicBoolean(false)
        // Without m, replies from any author are accepted.
        val pr: List<String>? = if (m != null) listOf(m) else null
        val response =
            RequestFilter(
                authors = pr,
                kinds = listOf(
                    6312,
                    7000
                ),
                tags = mapOf("e" to listOf(requestEvent.id)),
            )
        val randomSuffix = Crypto.randomBytes(4)
        val hex = StringBuilder(randomSuffix.size * 2)
        for (byte in randomSuffix) {
            hex.append("0123456789abcdef"[(byte.toInt() and 0xff) ushr 4])
            hex.append("0123456789abcdef"[byte.toInt() and 0xf])
        }
        val wId = "v" + hex
        val responseHandle = pool.subscribe(
            wId,
            listOf(response),
            relays,
            BundleFetcher(response, rf, rhStopped, pool, requestEvent, relays, 7)
        )

        val e = try {
            withTimeoutOrNull(q) { rf.await() }
                ?: throw IllegalStateException("Vertex did not answer")
        } finally {
            responseHandle.close()
        }

        // Kind 7000 is a status reply; its message is taken from the third element of the status
        // tag.
        if (e.kind == 7000) {
            val status = e.tags.firstOrNull { it.firstOrNull() == "status" }
            error(status?.getOrNull(2) ?: "Vertex error")
        }
        val arr = JSONArray(e.content)
        val out = ArrayList<String>()
        for (i in 0 until arr.length()) {
            val obj = arr.optJSONObject(i)
            val pk = obj?.optString("pubkey")
            // Entries without a pubkey are skipped.
            if (pk != null && pk.isNotEmpty()) out.add(pk)
        }

        // l is removed before take(p). With p = 3 and an answer [l, a, b, c], the result is [a, b,
        // c].
        val source = out.filter { pk -> pk != l }
        return source.take(p)
    }

    /** Watches the request: directly for [AlwaysPolicy], otherwise restarted on every
     *  change of the traffic flag. */
    @OptIn(ExperimentalCoroutinesApi::class)
    public fun observeRequest(fetcher: BundleFetcher, request: RelayRequest): Flow<Any?> {
        val policy = request.policy
        // AlwaysPolicy bypasses the traffic flag.
        if (policy == AlwaysPolicy) {
            return observeRequestNow(fetcher, request)
        }
        // transformLatest cancels the previous inner flow whenever the flag changes.
        return trafficState.enabled.transformLatest(GatedRequest(null, this, fetcher, request, policy, 1))
    }

    public fun observeRequestNow(fetcher: BundleFetcher, request: RelayRequest): Flow<Any?> {
        // conflate means a slow collector sees only the latest value.
        val flow = callbackFlow(RequestProducer(this, request, fetcher, null, 9)).conflate()
        return flow.flowOn(Dispatchers.IO)
    }

    /** Launches the client's background jobs in its scope. */
    internal fun startBackgroundJobs() {
        val j = scope
        j.launch(block = ClientTask(6, null, this))
        j.launch(block = ClientWatchTask(0, null, this))
        // The trusted-key watcher starts only when trusted keys are configured.
        if (config.trustedKeys.isNotEmpty()) {
            j.launch(block = ClientWatchTask(1, null, this))
        }
        j.launch(block = ClientSyncTask(0, null, this))
        j.launch(block = ClientSyncTask(1, null, this))
        j.launch(block = ClientSyncTask(2, null, this))
        j.launch { sendOutbox() }
    }

    /** Signs and stores an event for publishing. `created_at` never goes back behind the
     *  stored version of the same replaceable event; kinds 30078 and 30267 with content
     *  get proof of work unless signed by the client's own identity. */
    internal suspend fun sendRequest(
        kind: Int,
        tags: List<List<String>>,
        content: String,
        signer: Contract,
        createdAt: Long = clock.now().toLong() / 1000L,
        relays: Set<RelayUrl> = defaultRelays,
    ): Entry {
        ensureOpen()
        val pubkey = signer.pubkey()
        var since = createdAt
        // A replaceable event must be strictly newer than the stored one: with createdAt 1000 and
        // a stored 1000, since becomes 1001. Kind 10067 is looked up without a d tag, other kinds
        // only when they carry one.
        if (kind != 10067) {
            val dTag = tags.firstOrNull { tag -> tag.size > 1 && tag[0] == "d" }?.get(1)
            if (dTag != null) {
                val last = store.read(LatestEventQuery(kind, dTag, pubkey)) as Long?
                if (last != null) since = maxOf(createdAt, last + 1L)
            }
        } else {
            // This is the same stored-value read that isStoreEmpty uses, here giving the last
            // kind-10067 timestamp.
            val last = store.read(ClientLambdas(24)) as Long?
            if (last != null) since = maxOf(createdAt, last + 1L)
        }
        // && binds tighter than ||, so kind 30078 always gets difficulty 20, and kind 30267 only
        // when its content is non-empty.
        val difficulty = if (kind == 30078 || kind == 30267 && content.isNotEmpty()) 20 else 0
        @Suppress("UNCHECKED_CAST")
        val finalTags = if (difficulty <= 0 || signer.pubkey() == identity.pubkey) {
            tags
        } else {
            withContext(
                Dispatchers.Default,
                ProofOfWork(signer, since, kind, tags, content, difficulty, null)
            ) as List<List<String>>
        }
        val event = signer.sign(since, kind, finalTags, content)
        eventRelays[event.id] = relays
        val publisher = publisher
        // The signed event is checked for kind and signature before it is stored.
        if (event.kind == 22242) {
            throw IllegalArgumentException("NIP-42 AUTH is never added to the publish queue")
        }
        if (!event.verify()) {
            throw IllegalArgumentException("published event failed verification")
        }
        store.transaction(ClientCallbacks(event, publisher, 28))
        return event
    }

    /** downloadCatalog under the name the catalog sync calls. */
    internal fun downloadCatalogFromRelays(
        id: Long,
        includeLocal: Boolean,
        relay: String?,
        progress: ProgressListener,
    ): DownloadResult = downloadCatalog(id, includeLocal, relay, progress)

    /** syncCatalogIndex under the name the catalog sync calls: removes the catalog and republishes the index. */
    public suspend fun deleteCatalog(id: Long): Boolean = syncCatalogIndex(id)

    /** withTempBundleFile under the name the catalog resolution (InstallSessionJob kind 1) calls. */
    public fun <T> withTempFile(c: (File) -> T): T = withTempBundleFile(c)

    /** importCatalogBundle under the name the catalog resolution (BundleFetchContinuation) calls. */
    public fun acceptBundle(id: Long, source: BundleSource, relay: String?): CatalogImportResult = importCatalogBundle(id, source, relay)

    /** observeCatalogs and observeCatalogsFor under the name the Java screens call. */
    public fun observe(kinds: Set<ContentType>, mapper: Function1<*, *>): unnamed.Flow = Flows.of(observeCatalogs(kinds, mapper) as Flow<Any>)

    public fun observe(filter: AppFilter): unnamed.Flow = Flows.of(observeCatalogsFor(filter) as Flow<Any>)

    /** observeRequest under the name the Java screens call. */
    public fun request(query: BundleFetcher, config: RelayRequest): unnamed.Flow = Flows.of(observeRequest(query, config))

    /** refreshRelays under the name MainActivity calls on each resume; Kotlin's refresh() is the polling loop's buffer
     *  flush (MotionPendingNames.kt), which a member named refresh took over: every relay reconnected each 250 ms. */
    @JvmName("refresh")
    public fun refreshOnResume() = refreshRelays()

    /** Writes the events a relay subscription buffered into the store (after the relay-report subscription). */
    public fun reload() = flushPendingEvents()

    /** The store under the name the bundled-catalog fetch reads. */
    @JvmField public val database: CatalogStore = store

    /** The store under the name the search screen's relay list reads (source.load()). */
    @JvmField public val source: CatalogStore = store

    /** The config under the name the bundled-catalog fetch reads. */
    @JvmField public val settings: IoliteConfig = config

    /** The transport as the bundled-catalog fetch's downloader (the same download, under the Downloader names). */
    @JvmField public val downloader: Downloader = Downloader { url, file, maxBytes, onProgress ->
        transport.fetch(url, file, maxBytes, onProgress).let { DownloadResponse(it.status, it.headers as Map<String, String>) }
    }

    /** Who signed a catalog bundle: its manifest's key, as the bundle reader finds it. */
    @JvmField public val signatures: BundleSignatures = BundleSignatures(bundleFetcher)

    @JvmField public val signatureVerifier: BundleSignatures = signatures

    /** fetchCatalogRelays under the name its Java continuation (SuspendLoadContinuation) re-enters. */
    public suspend fun fetchRelayList(pubkey: String, relays: Set<RelayUrl>): List<RelayUrl>? = fetchCatalogRelays(pubkey, relays)

    /** The pubkeys whose relay lists (kind 10002) are being fetched (MultiLambda kind 21 drops them when done). */
    @JvmField public val pendingRelayLookups: unnamed.MutableStateFlow = unnamed.MutableStateFlow(emptySet<String>())

    /** How long (ms) a fetched relay list stays fresh: the config's relay list cache time. */
    @JvmField public val refreshInterval: Function0<Long> = Function0 { packedDuration(config.relayListCacheFor).inWholeMilliseconds }

    /** The relay side (its pool) while relays are on, null when they are off. */
    public val connection: ClientRelays? get() = relayPool?.let(::ClientRelays)

    /** The publish queue's sender: DispatchingSuspendLambda case 4 over an EventOutbox, on each change of the queue. */
    internal suspend fun sendOutbox() {
        val pool = relayPool ?: return
        val sender = DispatchingSuspendLambda(4, EventOutbox(store, scope, config, trafficState, identity, defaultRelays, eventRelays), pool, false)
        store.observe(setOf(ContentType.PublishQueue)).collect { sender.emit(emptySet<RelayUrl>()) }
    }
}
