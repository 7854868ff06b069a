/*
 * Robolectric tests of data mapping: reading a catalog row from SQLite into CatalogInfo, and
 * deciding when a page of relay results has failed. The first test uses an in-memory database
 * created with a null path.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppDataTest {
    @Test
    public void catalogRowReadsNullPositionHexKeyAndRelayLists() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE catalogs (id INTEGER PRIMARY KEY, relay_url TEXT, position INTEGER, is_private INTEGER,"
                + " manifest_pubkey BLOB, epoch INTEGER, endpoints TEXT, hints TEXT)");
        // The row has NULL relay_url and position, is_private 1, a two-byte blob, and JSON arrays
        // for endpoints and hints.
        db.execSQL("INSERT INTO catalogs VALUES (7, NULL, NULL, 1, x'0aff', 3, '[\"wss://a\"]', '[\"wss://b\",\"wss://c\"]')");
        SqliteStatement stmt = new SqlConnection(db).prepare(
                "SELECT id, relay_url, position, is_private, manifest_pubkey, epoch, endpoints, hints FROM catalogs");
        // step moves to the first row; readRow reads the columns in the SELECT's order.
        assertTrue(stmt.step());
        CatalogInfo row = CommonFunctions.readRow(stmt);
        assertEquals(7, row.id);
        assertNull(row.position);
        assertNull(row.url);
        assertTrue(row.isPrivate);
        // The blob becomes lower-case hex, and each JSON string becomes a CatalogNameKey.
        assertEquals("0aff", row.manifestPubkey);
        assertEquals(List.of(new CatalogNameKey("wss://a")), row.endpoints);
        assertEquals(List.of(new CatalogNameKey("wss://b"), new CatalogNameKey("wss://c")), row.hints);
    }

    @Test
    public void pageFailsOnlyWhenCompleteAndEveryRelayFailed() {
        FailedRelayResult failed = new FailedRelayResult("timeout");
        // Only the flags (false, true) with every relay failed count as a failure.
        assertTrue(new PageList(List.of(), false, true, Map.of("a", failed, "b", failed)).hasFailed());
        // Flipping the flags, having one relay answer "ok", or building an empty page from (0,
        // empty list) does not count as a failure.
        assertFalse(new PageList(List.of(), true, false, Map.of("a", failed)).hasFailed());
        assertFalse(new PageList(List.of(), false, true, Map.of("a", failed, "b", "ok")).hasFailed());
        assertFalse(new PageList(0, List.of()).hasFailed());
    }
}
