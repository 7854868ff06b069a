/*
 * Checks that the tables made by CatalogSchema fit the SQL that the stores, queries and mappers
 * run, using an in-memory SQLite database. The first test seeds one catalog and two apps, one of
 * them pointing at a catalog id with no row, and then calls the read, lookup and cleanup entry
 * points against that data. The second test compiles each write and read statement without running
 * it, so a missing table or column fails on its own.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogSchemaTest {
    /**
     * create runs twice, so creating the schema on a database that already has it must not fail.
     */
    private val db = SQLiteDatabase.create(null).apply { CatalogSchema.create(this); CatalogSchema.create(this) }
    private val connection = SqlConnection(db)
    private val store = CatalogStore(connection)

    @Test
    fun theStoresStatementsRunOnTheSchema() {
        db.execSQL("INSERT INTO catalogs (id, position, is_private, manifest_pubkey, epoch) VALUES (1, 0, 0, x'0a', 0)")
        db.execSQL("INSERT INTO apps (id, catalog_id, app_id, app_event_created_at, pubkey, name, version_code) VALUES (x'01', 1, 'org.example', 7, x'0a', 'Example', 3)")
        // This app's catalog_id of 2 has no catalogs row, and cleanup is expected to remove it.
        db.execSQL("INSERT INTO apps (id, catalog_id, app_id, app_event_created_at, name, version_code) VALUES (x'02', 2, 'org.gone', 9, 'Gone', 1)")
        // endpoints and hints are left out of the insert, yet both read back as empty JSON arrays.
        assertEquals(listOf("[]", "[]"), store.allCatalogs().single().let { listOf(it.endpoints.toString(), it.hints.toString()) })
        assertNull(store.getCatalog(2))
        // The orphan's event time of 9 is the newest before cleanup. After cleanup the newest is
        // 7, from the remaining app.
        assertEquals(9L, store.newestEventTime())
        store.cleanup()
        assertEquals(7L, store.newestEventTime())
        // Both queries end inside a WHERE clause, so the test appends an AND filter. Each query
        // matches the single org.example row.
        db.rawQuery(AppStore.APP_QUERY + " AND a.app_id = ?", arrayOf("org.example")).use { assertEquals(1, it.count) }
        db.rawQuery(AppStore.RANK_QUERY + " AND a.app_id = ?", arrayOf("org.example")).use { assertEquals(1, it.count) }
        assertEquals("Example", (CatalogAddressKey("", "0a", "org.example").invoke(connection) as AppRelease).name)
        assertTrue(store.resolveStacks(listOf("0a"), 3).isEmpty())
        assertNull(ChainUtils.computeSignature(connection, 1, "ab", 0))
        assertNull(ProfileQueries.findProfile(connection, "0a"))
        assertTrue((StringMapper("ex", 12).invoke(store) as List<*>).isEmpty())
        // No refresh is recorded for nip65:0a yet, so the lookup reads null. After markRefreshed
        // it reads back a positive time.
        assertNull(StringMapper("nip65:0a", 15).invoke(connection))
        store.markRefreshed(RefreshMark("nip65:0a", 1000, 1))
        assertTrue((StringMapper("nip65:0a", 15).invoke(connection) as Long) > 0)
    }

    @Test
    fun thePendingWritesFindTheirKeysAndColumns() {
        // An ON CONFLICT target must match a primary key or unique index in SQLite, so compiling
        // these statements also checks the schema's uniqueness constraints. The statements need no
        // rows.
        for (sql in listOf(
            "INSERT INTO catalogs (id, position, is_private, epoch) VALUES (?, (SELECT COALESCE(MAX(position), -1) + 1 FROM catalogs), 0, 0) ON CONFLICT(id) DO NOTHING",
            "INSERT INTO catalogs (relay_url, position, is_private, manifest_pubkey, epoch, endpoints, hints) VALUES (?, NULL, ?, ?, 0, ?, ?)",
            "INSERT INTO apps (id, catalog_id, app_id, certificate_hash, app_event_created_at, pubkey, event_pubkey, name, summary, repository," +
                " version, version_code, channel, metadata) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ON CONFLICT(catalog_id, app_id) DO UPDATE SET name = excluded.name",
            "INSERT INTO certificate_proofs (id, catalog_id, certificate_hash, pubkey, event_id, created_at, expiry, revoked, delegations, signature)" +
                " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ON CONFLICT(catalog_id, certificate_hash, pubkey) DO UPDATE SET expiry = excluded.expiry",
            "INSERT INTO profiles (pubkey, updated_at, name, picture_url, metadata) VALUES (?, 0, NULL, NULL, ?) ON CONFLICT(pubkey) DO UPDATE SET metadata = excluded.metadata",
            "INSERT INTO publish_queue (event_id, event_json) VALUES (?, ?)",
            "SELECT pubkey, identifier, event_id, name, description, public_apps, updated_at, metadata FROM stacks WHERE pubkey = ?",
            "SELECT event_id, pubkey, amount_sats, created_at, note, app_id FROM zaps WHERE app_id = ?",
            "SELECT event_id, pubkey, created_at, content, app_id, root, parent_event_id FROM comments WHERE root = ?",
            "SELECT relay_url, monitor, created_at, payment FROM relay_reports WHERE relay_url IN (?)",
            "SELECT updated_at, metadata FROM preferences WHERE identifier = ?",
            "SELECT DISTINCT a.pubkey, c.manifest_pubkey FROM apps a JOIN catalogs c ON c.id = a.catalog_id WHERE a.certificate_hash IS NOT NULL",
        )) db.compileStatement(sql).close()
    }
}
