/*
 * Tests CatalogStore on an in-memory database that starts with only a hand-made catalogs table.
 * The tests cover change notifications after commit, nested transaction rollback, list ordering,
 * stack and profile lookups, and the expiry and comment sweep. The insert helper writes a catalog
 * row through the transaction's connection and adds a content type to its changedTables. The type
 * it adds need not match the table written, so a test can mark a write as touching another table,
 * and observation reacts to those marks.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogStoreTest {
    /**
     * Only catalogs is created here. Tests that need other tables create them or call
     * CatalogSchema.create.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL(
            "CREATE TABLE catalogs (id INTEGER PRIMARY KEY, relay_url TEXT, position INTEGER, is_private INTEGER," +
                " manifest_pubkey BLOB, epoch INTEGER, endpoints TEXT, hints TEXT)"
        )
    }
    private val store = CatalogStore(SqlConnection(db))

    private fun insert(database: Database, id: Long, position: Int?, kind: ContentType) {
        database.connection.db.execSQL(
            "INSERT INTO catalogs VALUES (?, NULL, ?, 0, x'01', 0, '[]', '[]')", arrayOf<Any?>(id, position)
        )
        database.changedTables.add(kind)
    }

    @Test
    fun observeEmitsOnlyAfterCommittedWritesToItsTables() = runBlocking {
        val seen = Channel<Any>(Channel.UNLIMITED)
        val job = launch(Dispatchers.Default) { store.observe(setOf(ContentType.Catalogs)).collect { seen.send(it) } }
        // observe emits once before any write, so this receive drains that first value.
        withTimeout(2000) { seen.receive() }
        // This write is marked as Zaps, so the Catalogs observer gets nothing from it.
        store.transaction { insert(it, 1, null, ContentType.Zaps) }
        // The failing transaction rolls back, so its Catalogs mark must not be delivered either.
        runCatching { store.transaction { insert(it, 2, null, ContentType.Catalogs); error("fails") } }
        // Receiving nothing within 300 ms covers both writes above.
        assertNull(withTimeoutOrNull(300) { seen.receive() })
        store.transaction { insert(it, 3, null, ContentType.Catalogs) }
        withTimeout(2000) { seen.receive() }
        job.cancel()
        // join waits until the cancelled collection has fully finished before the check below.
        job.join()
        assertTrue(store.n.isEmpty())
    }

    @Test
    fun nestedTransactionRollsBackWithTheOuterOne() {
        runCatching {
            store.transaction { outer ->
                store.transaction { inner -> insert(inner, 1, 0, ContentType.Catalogs) }
                insert(outer, 2, 1, ContentType.Catalogs)
                error("fails")
            }
        }
        assertTrue(store.allCatalogs().isEmpty())
        // With no failure, the nested insert commits along with the outer transaction.
        store.transaction { store.transaction { inner -> insert(inner, 4, 0, ContentType.Catalogs) } }
        assertEquals(4L, store.getCatalog(4)!!.id)
    }

    @Test
    fun listedCatalogsComeFirstInListOrder() {
        store.transaction {
            insert(it, 1, null, ContentType.Catalogs)
            insert(it, 2, 1, ContentType.Catalogs)
            insert(it, 3, 0, ContentType.Catalogs)
            insert(it, 0, null, ContentType.Catalogs)
        }
        // Rows with a position come first, in position order (3 at 0, then 2 at 1). Rows without
        // one follow in id order (0, then 1).
        assertEquals(listOf(3L, 2L, 0L, 1L), store.allCatalogs().map { it.id })
        assertNull(store.getCatalog(9))
    }

    @Test
    fun stacksOfTheGivenKeysNewestFirstAndProfilesByName() {
        db.execSQL("CREATE TABLE stacks (pubkey BLOB, identifier TEXT, event_id BLOB, name TEXT, description TEXT, public_apps TEXT, updated_at INTEGER)")
        db.execSQL("CREATE TABLE profiles (pubkey BLOB, updated_at INTEGER, name TEXT, picture_url TEXT, metadata TEXT)")
        db.execSQL("INSERT INTO stacks VALUES (x'0a', 'tools', x'01', 'Tools', NULL, '[\"32267:0a:org.example\"]', 5)")
        db.execSQL("INSERT INTO stacks VALUES (x'0a', 'games', x'02', 'Games', 'fun', '[]', 9)")
        db.execSQL("INSERT INTO stacks VALUES (x'0b', 'other', x'03', 'Other', '', '[]', 7)")
        db.execSQL("INSERT INTO profiles VALUES (x'0c', 1, 'Alice Doe', NULL, '{}'), (x'0d', 2, 'Bob', NULL, '{}')")
        // Called with null, the lookup returns both stacks of key 0a, newest updated_at first:
        // games at 9, then tools at 5. Compare the limit of 1 below.
        val stacks = store.resolveStacks(listOf("0a"), null)
        assertEquals(listOf("games", "tools"), stacks.map { it.identifier })
        // A NULL description reads back as an empty string.
        assertEquals("", stacks[1].description)
        // The app id is the part after the kind and the key in each 32267 address.
        assertEquals(listOf("org.example"), stacks[1].getAppIds())
        // Across keys 0a and 0b with a limit of 1, only the newest stack overall (games, at 9)
        // comes back.
        assertEquals(listOf("games"), CatalogStore.stacksOf(store.connection, listOf("0a", "0b"), 1).map { it.identifier })
        // The match ignores case: "alice" finds the profile named Alice Doe and returns its key
        // 0c.
        assertEquals(listOf("0c"), TextMatcher("alice", 12).invoke(store))
    }

    @Test
    fun sweepFindsTheNextExpiryDropsExpiredProofsAndPrunesOldComments() {
        CatalogSchema.create(db)
        store.transaction { insert(it, 1, 0, ContentType.Catalogs) }
        db.execSQL(
            "INSERT INTO certificate_proofs (id, catalog_id, expiry, revoked) VALUES" +
                " (x'01', 1, 100, 0), (x'02', 1, 300, 0), (x'03', 1, 200, 1), (x'04', 1, 0, 0)"
        )
        db.execSQL("INSERT INTO comments (event_id, created_at) VALUES (x'05', 10), (x'06', 50)")
        // Returns the smallest unrevoked expiry that is later than the given time. At 50 that is
        // 100. At 100 it is 300, because 200 is revoked and 0 is not later. At 300 nothing is
        // left.
        assertEquals(100L, store.select(TimeFilter(50, 5)))
        assertEquals(300L, store.select(TimeFilter(100, 5)))
        assertNull(store.select(TimeFilter(300, 5)))
        // At time 150 the unrevoked proof that expired at 100 is deleted. The revoked proof at 200
        // and the proof with expiry 0 are kept.
        store.dispatch(PendingRefresh(store.pendingItems(), 150))
        // Prunes comments older than 20: the comment at 10 is removed and the one at 50 stays.
        store.dispatch(StatsRequest("comments", StatsCategory.Comments, 20))
        // Reads the first column of every row as a long.
        val left = { sql: String -> db.rawQuery(sql, null).use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList() } }
        assertEquals(listOf(300L, 200L, 0L), left("SELECT expiry FROM certificate_proofs ORDER BY id"))
        assertEquals(listOf(50L), left("SELECT created_at FROM comments"))
    }
}
