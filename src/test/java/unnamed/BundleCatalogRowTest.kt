/*
 * Checks a catalog row's lifecycle in a CatalogStore over an in-memory database built with
 * CatalogSchema. One transaction inserts the row for a fetched bundle and hands it out through an
 * ObjectRef. Another deletes it and reports through ZipFlags whether a row was removed.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BundleCatalogRowTest {
    private val store = CatalogStore(SqlConnection(SQLiteDatabase.create(null).apply { CatalogSchema.create(this) }))

    @Test
    fun aFetchedBundlesCatalogRowIsRecordedThenDeletedWhenNotAccepted() {
        val record = ObjectRef()
        val servers = listOf(CatalogNameKey("wss://relay.catalog.example"))
        store.transaction(InsertLambda("0a", servers, emptyList<Any>(), record, 5))
        val row = record.value as BundleRecord
        assertEquals(servers, (row as CatalogInfo).endpoints)
        assertEquals(listOf(row.id), store.allCatalogs().map { it.id })
        val removed = ZipFlags()
        store.transaction(DeleteLambda(removed, row.id, 2))
        assertTrue(removed.value)
        assertNull(store.getCatalog(row.id))
        // A second delete of the same id finds no row, so the flag turns false.
        store.transaction(DeleteLambda(removed, row.id, 2))
        assertFalse(removed.value)
    }
}
