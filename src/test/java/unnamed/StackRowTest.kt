/*
 * This test inserts one stacks row in an in-memory database built by CatalogSchema. The row holds
 * a public app in its apps column and a private app in content encrypted with the owner's private
 * key. It then reads the row through MultiTaskLambda as two readers. The owner gets both apps,
 * public first then private, while a different identity gets only the public one.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StackRowTest {
    @Test
    fun ownStackRowAddsItsEncryptedAppsAnotherReaderSeesThePublicOnes() {
        val db = SQLiteDatabase.create(null).apply { CatalogSchema.create(this) }
        val owner = IoliteIdentity(ByteArray(32) { (it + 1).toByte() })
        val other = IoliteIdentity(ByteArray(32) { (it + 7).toByte() })
        // The content is encrypted with the owner's key, and the other reader does not get the app
        // back, as the second assertion shows.
        val content = Crypto.encrypt(JSONArray(listOf("32267:${owner.pubkey}:private.app")).toString(), owner.privateKey)
        db.execSQL(
            "INSERT INTO stacks VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>(Hex.decode(owner.pubkey), "welsalio-bookmarks", ByteArray(32), "Saved Apps", "",
                JSONArray(listOf("32267:${owner.pubkey}:public.app")).toString(), 5L,
                JSONObject().put("tags", JSONArray()).put("content", content).toString())
        )
        // The apps function maps each returned StackRecord to the second element of each app pair,
        // which is the app id.
        fun apps(reader: IoliteIdentity) =
            (MultiTaskLambda("welsalio-bookmarks", 1, owner.pubkey, reader, 4).invoke(SqlConnection(db)) as List<*>)
                .map { row -> (row as StackRecord).apps.map { (it as StringPair2).second } }
        assertEquals(listOf(listOf("public.app", "private.app")), apps(owner))
        assertEquals(listOf(listOf("public.app")), apps(other))
    }
}
