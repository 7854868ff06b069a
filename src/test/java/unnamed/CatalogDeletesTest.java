/*
 * Tests the catalog delete helpers against an in-memory database with stacks, apps and
 * certificate_proofs tables. JUnit builds a new instance for each test, so the constructor seeds
 * fresh rows each time and close releases the database afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.Set;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatalogDeletesTest {
    /**
     * Sixty-four hex characters, 32 bytes, spliced into the SQL as x'' blob literals.
     */
    private static final String KEY = "aa".repeat(32);
    private static final String OTHER = "bb".repeat(32);
    private final SQLiteDatabase db = SQLiteDatabase.create(null);
    private final Database database = new Database(new SqlConnection(db));

    public CatalogDeletesTest() {
        db.execSQL("CREATE TABLE stacks (pubkey BLOB, identifier TEXT)");
        db.execSQL("CREATE TABLE apps (catalog_id INTEGER, app_id TEXT)");
        db.execSQL("CREATE TABLE certificate_proofs (catalog_id INTEGER, certificate_hash BLOB, pubkey BLOB)");
        db.execSQL("INSERT INTO stacks VALUES (x'" + KEY + "', 'a'), (x'" + KEY + "', 'b'), (x'" + OTHER + "', 'a')");
        db.execSQL("INSERT INTO apps VALUES (1, 'x'), (1, 'y'), (2, 'x')");
        // The two proof rows differ only in catalog_id, so a delete that removes one shows it is
        // limited by catalog.
        db.execSQL("INSERT INTO certificate_proofs VALUES (1, x'" + OTHER + "', x'" + KEY + "'), (2, x'" + OTHER + "', x'" + KEY + "')");
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Joins the first column of each row with single spaces.
     */
    private String rows(String sql) {
        StringBuilder out = new StringBuilder();
        try (Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                out.append(cursor.getString(0)).append(' ');
            }
        }
        return out.toString().trim();
    }

    @Test
    public void snapshotKeepsOnlyItsStacksAndRemovalDropsThemAll() {
        // Keeping only "b" drops KEY's "a" stack.
        CatalogKeys.updateStacks(database, KEY, Set.of("b"));
        // SQLite's hex() gives uppercase, so the key is uppercased to match.
        assertEquals("b", rows("SELECT identifier FROM stacks WHERE hex(pubkey) = '" + KEY.toUpperCase() + "'"));
        // An empty set removes all of KEY's stacks, leaving only OTHER's "a", and records a Stacks
        // change.
        CollectionOps.updateForManifest(database, KEY, EmptySet.INSTANCE);
        assertEquals("a", rows("SELECT identifier FROM stacks"));
        assertTrue(database.changes.contains(ContentType.Stacks));
    }

    @Test
    public void deletesReachOnlyTheCatalogsRows() {
        CatalogRowId catalog = new CatalogRowId(1);
        // Only row (1, x) goes, so ordering by catalog leaves y from catalog 1 and x from catalog
        // 2.
        ChainUtils.applyDelete(database, catalog, new ListingId("x"));
        assertEquals("y x", rows("SELECT app_id FROM apps ORDER BY catalog_id"));
        // The 30509 event naming OTHER removes catalog 1's proof, and catalog 2's row remains.
        ChainUtils.applyDelete(database, catalog, new DeleteEvent(KEY, 30509, OTHER));
        assertEquals("2", rows("SELECT catalog_id FROM certificate_proofs"));
        // The 30267 event with "a" removes KEY's "a" stack, leaving KEY's "b" and OTHER's "a".
        ChainUtils.applyDelete(database, catalog, new DeleteEvent(KEY, 30267, "a"));
        assertEquals("b a", rows("SELECT identifier FROM stacks"));
        // The expected 17 bytes mean the catalog id gives 8 bytes, followed by the 9 bytes passed
        // in.
        assertEquals(9 + 8, ChainUtils.concatParts(ChainUtils.catalogBytes(catalog), new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9}).length);
    }
}
