/*
 * Keeps the store's DDL as a list of statements, and create runs all of them inside one SQLite
 * transaction. Every statement uses IF NOT EXISTS, so create can run again on a database that
 * already has them: an existing table or index is left as it is.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase

/**
 * The tables of the catalog store ("welsalio.db"), in the columns and keys its statements read and write:
 * keys are raw bytes (BLOB), times seconds, lists JSON text; the ON CONFLICT targets are the unique keys.
 */
object CatalogSchema {
    /**
     * Order matters here: the three indexes come last because each one names a table created
     * above. No existing table is ever altered, so a column added here reaches only databases that
     * do not have that table yet.
     */
    @JvmField
    val TABLES: List<String> = listOf(
        "CREATE TABLE IF NOT EXISTS catalogs (id INTEGER PRIMARY KEY, relay_url TEXT, position INTEGER, is_private INTEGER," +
            " manifest_pubkey BLOB, epoch INTEGER, endpoints TEXT DEFAULT '[]', hints TEXT DEFAULT '[]')",
        "CREATE TABLE IF NOT EXISTS apps (id BLOB PRIMARY KEY, catalog_id INTEGER, app_id TEXT, certificate_hash BLOB," +
            " app_event_created_at INTEGER, pubkey BLOB, event_pubkey BLOB, name TEXT, summary TEXT, repository TEXT," +
            " version TEXT, version_code INTEGER, channel TEXT, metadata TEXT, icon_hash BLOB, fact_bits INTEGER DEFAULT 0," +
            " UNIQUE (catalog_id, app_id))",
        "CREATE TABLE IF NOT EXISTS certificate_proofs (id BLOB PRIMARY KEY, catalog_id INTEGER, certificate_hash BLOB," +
            " pubkey BLOB, event_id BLOB, created_at INTEGER, expiry INTEGER, revoked INTEGER," +
            " delegations TEXT, signature TEXT, UNIQUE (catalog_id, certificate_hash, pubkey))",
        "CREATE TABLE IF NOT EXISTS profiles (pubkey BLOB PRIMARY KEY, updated_at INTEGER, name TEXT, picture_url TEXT, metadata TEXT)",
        "CREATE TABLE IF NOT EXISTS stacks (pubkey BLOB, identifier TEXT, event_id BLOB, name TEXT, description TEXT," +
            " public_apps TEXT, updated_at INTEGER, metadata TEXT, PRIMARY KEY (pubkey, identifier))",
        "CREATE TABLE IF NOT EXISTS zaps (event_id BLOB PRIMARY KEY, pubkey BLOB, amount_sats INTEGER, created_at INTEGER," +
            " app_id TEXT, note TEXT)",
        "CREATE TABLE IF NOT EXISTS comments (event_id BLOB PRIMARY KEY, pubkey BLOB, created_at INTEGER, content TEXT," +
            " app_id TEXT, root TEXT, parent_event_id BLOB)",
        "CREATE TABLE IF NOT EXISTS relay_reports (relay_url TEXT, monitor BLOB, created_at INTEGER," +
            " payment INTEGER, PRIMARY KEY (relay_url, monitor))",
        "CREATE TABLE IF NOT EXISTS publish_queue (event_id BLOB PRIMARY KEY, event_json TEXT)",
        "CREATE TABLE IF NOT EXISTS preferences (identifier TEXT PRIMARY KEY, updated_at INTEGER, metadata TEXT)",
        "CREATE TABLE IF NOT EXISTS query_refresh (key TEXT PRIMARY KEY, kind INTEGER, refreshed_at INTEGER, refresh_after INTEGER)",
        "CREATE INDEX IF NOT EXISTS apps_app_id ON apps (app_id)",
        "CREATE INDEX IF NOT EXISTS zaps_app_id ON zaps (app_id, created_at)",
        "CREATE INDEX IF NOT EXISTS comments_root ON comments (root, created_at)",
    )

    /** Creates the tables and indexes that [db] does not have yet, in one transaction. */
    @JvmStatic
    fun create(db: SQLiteDatabase) {
        // The transaction makes the statements one unit: if any execSQL throws,
        // setTransactionSuccessful is skipped and none of them is kept.
        db.beginTransaction()
        try {
            for (sql in TABLES) db.execSQL(sql)
            // The transaction is marked successful only after the loop has run every statement.
            db.setTransactionSuccessful()
        } finally {
            // This runs even on failure: it commits when the transaction was marked successful and
            // rolls back otherwise, and any exception then goes on to the caller.
            db.endTransaction()
        }
    }
}
