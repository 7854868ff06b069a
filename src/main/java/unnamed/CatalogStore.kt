package unnamed

import java.util.EnumSet
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/**
 * The catalog client's local store: one SQLite connection that reads and transactions take in turn.
 * A transaction hands its blocks a [Database], which collects the tables they write; once the
 * outermost transaction has committed, the listeners of those tables are told.
 */
class CatalogStore(@JvmField val connection: SqlConnection) : Transactor, CardStore, AutoCloseable {
    /** Listeners of table changes; [observe] adds one per collector and removes it when collection ends. */
    @JvmField val n: MutableSet<TableListener> = CopyOnWriteArraySet()

    private val lock = Any()

    /** The open transaction of the thread holding [lock]; a nested transaction joins it. */
    private var open: Database? = null

    /** Runs a query on the connection and returns what it gives. */
    fun read(block: Function1<in SqlConnection, *>): Any? = synchronized(lock) { block.invoke(connection) }

    /**
     * Runs [block] in a transaction: it commits when the block returns and rolls back when it throws.
     * Listeners are told of the written tables after the commit, outside the store's lock.
     */
    fun transaction(block: Function1<in Database, *>): Any? {
        val result: Any?
        val changed: EnumSet<ContentType>
        synchronized(lock) {
            val outer = open
            if (outer != null) return block.invoke(outer)
            val db = Database(connection)
            open = db
            connection.db.beginTransaction()
            try {
                result = block.invoke(db)
                connection.db.setTransactionSuccessful()
            } finally {
                connection.db.endTransaction()
                open = null
            }
            changed = EnumSet.copyOf(db.changedTables)
        }
        if (changed.isNotEmpty()) {
            for (listener in n) {
                if (listener.kinds.any { it in changed }) listener.onChange.invoke()
            }
        }
        return result
    }

    /** A flow that emits once at once and then after each committed transaction that wrote one of [kinds]. */
    fun observe(kinds: Set<ContentType>): Flow<kotlin.Unit> = callbackFlow {
        val listener = TableListener(kinds) { trySend(kotlin.Unit) }
        n.add(listener)
        trySend(kotlin.Unit)
        awaitClose { n.remove(listener) }
    }.conflate()

    /** Every catalog row, listed ones first in list order, then the others by id. */
    override fun allCatalogs(): List<CatalogInfo> = read { connection ->
        connection.prepare(
            "SELECT id, relay_url, position, is_private, manifest_pubkey, epoch, endpoints, hints FROM catalogs ORDER BY COALESCE(position, 999999), id"
        ).use { statement ->
            val rows = ArrayList<CatalogInfo>()
            while (statement.step()) rows.add(CommonFunctions.readRow(statement))
            rows
        }
    } as List<CatalogInfo>

    /** The catalog row [id], or null when there is none. */
    fun getCatalog(id: Long): CatalogInfo? = read { connection ->
        connection.prepare(
            "SELECT id, relay_url, position, is_private, manifest_pubkey, epoch, endpoints, hints FROM catalogs WHERE id = ?"
        ).use { statement ->
            statement.bindLong(id, 1)
            if (statement.step()) CommonFunctions.readRow(statement) else null
        }
    } as CatalogInfo?

    /** Moves the write-ahead log into the database file, as after a large import or clearing. */
    fun checkpoint() {
        read { connection -> connection.prepare("PRAGMA wal_checkpoint(TRUNCATE)").use { it.step() } }
    }

    override fun close() {
        synchronized(lock) { connection.db.close() }
    }

    override fun runInTransaction(block: Function1<*, *>): Any? = read(block as Function1<in SqlConnection, *>)

    // Other names that callers use.
    fun B(block: Function1<in SqlConnection, *>): Any? = read(block)
    fun E(block: Function1<in Database, *>): Any? = transaction(block)
    @JvmName("apply") fun applyTransaction(block: Function1<in Database, *>): Any? = transaction(block)
    fun update(block: Function1<in Database, *>): Any? = transaction(block)
    fun submit(block: Function1<in Database, *>): Any? = transaction(block)
    fun select(block: Function1<in SqlConnection, *>): Any? = read(block)
    fun query(block: Function1<in SqlConnection, *>): Any? = read(block)
    fun dispatch(block: Function1<in Database, *>): Any? = transaction(block)
    fun flush() = checkpoint()
    fun v() = checkpoint()
    fun savedEntries(): List<CatalogInfo> = allCatalogs()
    fun list(): List<CatalogInfo> = allCatalogs()
    fun catalogs(): List<CatalogInfo> = allCatalogs()
    fun entries(): List<CatalogInfo> = allCatalogs()
    fun catalogsList(): List<CatalogInfo> = allCatalogs()
    fun knownCatalogs(): List<CatalogInfo> = allCatalogs()
    fun b(): List<CatalogInfo> = allCatalogs()

    /** Tells every listener that the tables changed (after a write made outside [transaction]'s change marks). */
    fun notifyChanged() {
        for (listener in n) listener.onChange.invoke()
    }
    fun execute(block: Function1<in SqlConnection, *>): Any? = read(block)

    /** Deletes the apps and certificate proofs of catalogs that are no longer in the catalogs table. */
    fun cleanup() {
        transaction(Function1<Database, Any?> { db ->
            for (table in listOf("apps", "certificate_proofs")) {
                db.connection.prepare("DELETE FROM $table WHERE catalog_id NOT IN (SELECT id FROM catalogs)").use { it.step() }
            }
            db.changedTables.add(ContentType.Apps)
            db.changedTables.add(ContentType.Proofs)
        })
    }

    /** The newest app event time in the store (seconds), or null when it holds no app. */
    fun newestEventTime(): Long? = read { connection ->
        connection.prepare("SELECT MAX(app_event_created_at) FROM apps").use { if (it.step() && !it.isNull(0)) it.getLong(0) else null }
    } as Long?

    /** Every stored catalog, as the search screen's relay list loads them. */
    fun load(): List<CatalogInfo> = allCatalogs()

    /** The number of stored apps (the diagnostics report). */
    fun appCount(): Int = read { connection ->
        connection.prepare("SELECT COUNT(*) FROM apps").use { if (it.step()) it.getLong(0).toInt() else 0 }
    } as Int

    companion object {
        /** A catalog's entry in the user's catalog index (kind 10067): its key, then the relays that serve it. */
        @JvmStatic
        fun addressTag(row: CatalogInfo): List<String> = listOf("catalog", row.manifestPubkey) + row.endpoints.map { it.value }

        /** The stacks of [pubkeys] on [connection], as [resolveStacks] reads them (apps are their "32267:pubkey:app id" addresses). */
        @JvmStatic
        fun stacksOf(connection: SqlConnection, pubkeys: Collection<*>, limit: Int?): List<StackRecord> {
            if (pubkeys.isEmpty()) return emptyList()
            return connection.prepare(
                "SELECT pubkey, identifier, event_id, name, description, public_apps, updated_at FROM stacks WHERE pubkey IN (" +
                    pubkeys.joinToString(",") { "?" } + ") ORDER BY updated_at DESC" + (if (limit != null) " LIMIT $limit" else "")
            ).use { statement ->
                pubkeys.forEachIndexed { i, pubkey -> statement.bindBlob(Hex.decode(pubkey as String), i + 1) }
                val rows = ArrayList<StackRecord>()
                while (statement.step()) {
                    val apps = ArrayList<Any?>(JsonUtils.toStrings(org.json.JSONArray(statement.getText(5))).mapNotNull { SignatureUtils.parseItem(it) })
                    rows.add(StackRecord(Encoding.encode(statement.getBlob(0)), StatementUtils.getTextOrNull(statement, 1), Encoding.encode(statement.getBlob(2)),
                        StatementUtils.getTextOrNull(statement, 3), StatementUtils.getTextOrNull(statement, 4) ?: "", apps, statement.getLong(6)))
                }
                rows
            }
        }
    }
    /** The catalogs' cached assets (app icons as <catalog id>/<hash>.webp), in "icons" beside the database file. */
    @JvmField val dataDir: java.io.File = java.io.File(java.io.File(connection.db.path).parentFile, "icons")

    /** The stored stacks of [pubkeys], newest first, at most [limit] when given. */
    fun resolveStacks(pubkeys: List<*>, limit: Int?): List<StackRecord> =
        read(Function1<SqlConnection, Any?> { stacksOf(it, pubkeys, limit) }) as List<StackRecord>

    /** Notes that [mark]'s key was refreshed now (ms), to be refreshed again after its interval. */
    fun markRefreshed(mark: RefreshMark) {
        val now = System.currentTimeMillis()
        transaction(Function1<Database, Any?> { db ->
            db.connection.prepare(
                "INSERT OR REPLACE INTO query_refresh (key, kind, refreshed_at, refresh_after) VALUES (?, ?, ?, ?)"
            ).use {
                it.bindText(1, mark.key)
                it.bindLong(mark.kind.toLong(), 2)
                it.bindLong(now, 3)
                it.bindLong(now + mark.interval, 4)
                it.step()
            }
        })
    }
}

/** A listener of the store's tables: [onChange] runs after a commit that wrote one of [kinds]. */
class TableListener(@JvmField val kinds: Set<ContentType>, @JvmField val onChange: () -> kotlin.Unit)
