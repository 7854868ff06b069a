/*
 * Checks that rows selected by AppStore.APP_QUERY become AppRelease values, using an in-memory
 * SQLite database under Robolectric. readApps runs the query sorted by app_id and maps each row
 * with ResultKt.readApp against an icon directory. The test seeds two catalogs and three apps, and
 * expects only the two apps of catalog 1, whose position is set, to come back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppRowTest {
    private static List<AppRelease> readApps(SqlConnection connection, File dataDir) {
        List<AppRelease> apps = new ArrayList<>();
        // The try-with-resources closes the statement even if readApp throws, and the ORDER BY
        // fixes index 0 as org.a and index 1 as org.b.
        try (SqliteStatement row = connection.prepare(AppStore.APP_QUERY + " ORDER BY a.app_id")) {
            while (row.step()) apps.add(ResultKt.readApp(row, dataDir));
        }
        return apps;
    }

    @Test
    public void readsTheListedCatalogsAppRowsWithTheirProofAndIcon() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE catalogs (id INTEGER PRIMARY KEY, position INTEGER)");
        db.execSQL("CREATE TABLE apps (id BLOB, catalog_id INTEGER, app_id TEXT, certificate_hash BLOB,"
                + " app_event_created_at INTEGER, pubkey BLOB, event_pubkey BLOB, name TEXT, summary TEXT, repository TEXT,"
                + " version TEXT, version_code INTEGER, channel TEXT, metadata TEXT, icon_hash BLOB)");
        // Catalog 1 has position 0 and catalog 2 has NULL; org.c of catalog 2 is the row expected
        // to be left out.
        db.execSQL("INSERT INTO catalogs VALUES (1, 0), (2, NULL)");
        // org.a has a certificate hash, a pubkey equal to its event_pubkey, metadata with a
        // download URL and an icon hash; org.b has none of these.
        db.execSQL("INSERT INTO apps VALUES (x'01', 1, 'org.a', x'ab', 5, x'0a', x'0a', 'A', NULL, NULL, '1.0', 3, NULL,"
                + " '{\"apk_hash\":\"ff\",\"download_url\":\"https://www.example.org/a.apk\"}', x'c0')");
        db.execSQL("INSERT INTO apps VALUES (x'02', 1, 'org.b', NULL, 6, NULL, x'0b', 'B', NULL, NULL, NULL, 0, NULL, NULL, NULL)");
        db.execSQL("INSERT INTO apps VALUES (x'03', 2, 'org.c', NULL, 7, NULL, x'0c', 'C', NULL, NULL, NULL, 0, NULL, NULL, NULL)");
        CatalogStore store = new CatalogStore(new SqlConnection(db));

        List<AppRelease> apps = readApps(store.connection, new File("/data/icons"));

        assertEquals(2, apps.size());
        AppRelease a = apps.get(0);
        assertEquals("org.a", a.appId);
        assertEquals("ab", a.certificateHash);
        assertEquals(ProofLevel.Verified, a.getProofLevel());
        assertEquals("0a", a.signerKey());
        // The expected icon path is the data directory, then the catalog id, then the hex icon
        // hash with .webp, giving /data/icons/1/c0.webp.
        assertEquals(new File("/data/icons/1/c0.webp"), a.iconFile);
        assertEquals("example.org", a.displayHost.getValue());
        assertFalse(a.isPending());
        AppRelease b = apps.get(1);
        assertEquals(ProofLevel.Indexed, b.getProofLevel());
        assertTrue(b.isCatalogSigned());
        assertTrue(b.isPending());
        assertNull(b.iconFile);
        // With no metadata there is no download URL, and the expected host is the empty string
        // rather than null.
        assertEquals("", b.displayHost.getValue());
    }
}
