/*
 * Runs the catalog store's event writes against a SQLite database under Robolectric and reads the
 * results back with raw SQL. Each test gets a new in-memory database with the catalog schema, a
 * store over it, a shared author key and the publisher value that every write receives. Received
 * events go through insertEvents. A locally made event goes through a transaction and is the one
 * expected to reach the publish queue.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreWritesTest {
    /**
     * A null path gives an in-memory database. The schema must exist before the store wraps it.
     */
    private val db = SQLiteDatabase.create(null).apply { CatalogSchema.create(this) }
    private val store = CatalogStore(SqlConnection(db))
    private val author = "0a".repeat(32)
    private val publisher = l04()

    /**
     * The id is one character repeated 64 times, so each test event gets a distinct id. The author
     * and the final argument are the same for every event.
     */
    private fun event(id: Char, createdAt: Long, kind: Int, tags: List<List<String>>, content: String = "") =
        Entry("$id".repeat(64), author, createdAt, kind, tags, content, "00".repeat(64))

    /**
     * Reads the first column of the first row as text, whatever its SQL type.
     */
    private fun count(sql: String): String = db.rawQuery(sql, null).use { c -> c.moveToFirst(); c.getString(0) }

    @Test
    fun receivedEventsAreStoredNewestFirstAndOnlyPublishedOnesQueued() {
        val stack = listOf(listOf("d", "tools"), listOf("name", "Tools"), listOf("a", "32267:$author:org.example"))
        // Events 1 and 2 share the "d" tag "tools", and the newer event 1 supplies the name. The
        // kind 1111 event becomes a top-level comment on the app.
        store.insertEvents(listOf(
            event('1', 200, 30267, stack),
            event('2', 100, 30267, listOf(listOf("d", "tools"), listOf("name", "Old"))),
            event('3', 50, 1111, listOf(listOf("A", "32267:$author:org.example"), listOf("a", "32267:$author:org.example")), "Nice"),
        ), publisher)
        assertEquals("Tools", count("SELECT name FROM stacks"))
        assertEquals(listOf("org.example"), store.resolveStacks(listOf(author), null).single().let { s -> s.apps.map { (it as StringPair2).second } })
        assertEquals("org.example|32267:$author:org.example", count("SELECT app_id || '|' || root FROM comments WHERE parent_event_id IS NULL"))
        // Received events are stored but not queued for publishing.
        assertEquals("0", count("SELECT COUNT(*) FROM publish_queue"))

        val request = event('5', 300, 9734, listOf(listOf("amount", "21000"), listOf("a", "32267:$author:org.example")), "thanks")
        // The kind 9735 event carries request 5 as JSON in its description tag. The zap row's
        // amount, app and note come from that request.
        store.transaction(MultiLambda(event('4', 300, 9735, listOf(listOf("description", request.toJson().toString()))), publisher, 28))
        // The amount tag 21000 is stored as 21 in amount_sats, so it is divided by 1000.
        assertEquals("21|org.example|thanks", count("SELECT amount_sats || '|' || app_id || '|' || note FROM zaps"))
        // This transaction write, unlike the received events, queues one row.
        assertEquals("1", count("SELECT COUNT(*) FROM publish_queue"))
    }

    @Test
    fun anOlderRelayListReceivedAfterTheNewerOneIsNotStored() {
        store.insertEvents(listOf(
            event('1', 200, 10002, listOf(listOf("r", "wss://new.example"))),
            event('2', 100, 10002, listOf(listOf("r", "wss://old.example"))),
        ), publisher)
        // The stored id is event 1's, so the older list that arrived second was dropped.
        assertEquals("1".repeat(64), org.json.JSONObject(count("SELECT metadata FROM profiles")).getString("nip65_id"))
    }

    @Test
    fun aBundlesIconBecomesTheAppRowsCachedAsset() {
        // Creating and deleting the temp file leaves a free path for SQLite. The icons directory
        // next to it is where cached icons are read from.
        val file = java.io.File.createTempFile("welsalio", ".db").apply { delete() }
        val fileDb = SQLiteDatabase.openOrCreateDatabase(file, null).apply { CatalogSchema.create(this) }
        // The bundle write needs an existing catalog 3 with an org.example app row to attach the
        // icon to.
        fileDb.execSQL("INSERT INTO catalogs (id, position, is_private, epoch) VALUES (3, 0, 0, 0)")
        fileDb.execSQL("INSERT INTO apps (id, catalog_id, app_id, name, version_code) VALUES (x'01', 3, 'org.example', 'Example', 1)")
        val connection = SqlConnection(fileDb)
        val icon = byteArrayOf(1, 2, 3)
        FileFetchBlock(connection, AppArtifact("org.example", icon, null, null, null, null), CatalogInfo(3, null, 0, false, null, 0, emptyList(), emptyList()),
            LinkedHashMap<Any?, Any?>(), null, 2).invoke()
        // Reads the app back with the normal query, resolving icon files under "icons" beside the
        // database file.
        val release = CatalogStore(connection).read(Function1<SqlConnection, Any?> { c ->
            c.prepare(AppStore.APP_QUERY).use { it.step(); ResultKt.readApp(it, java.io.File(file.parentFile, "icons")) }
        }) as AppRelease
        assertTrue(release.iconFile!!.readBytes().contentEquals(icon))
    }
}
