package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkSqliteTest {
    private static SqlConnection catalogs() {
        SqlConnection connection = new SqlConnection(SQLiteDatabase.create(null));
        step(connection, "CREATE TABLE catalogs (id INTEGER PRIMARY KEY, manifest_pubkey BLOB, relay_url TEXT)");
        return connection;
    }

    private static void step(SqlConnection connection, String sql) {
        SqliteStatement statement = connection.prepare(sql);
        statement.step();
        statement.close();
    }

    @Test
    public void boundValuesKeepTheirSqlTypes() {
        SqlConnection connection = catalogs();
        SqliteStatement insert = connection.prepare("INSERT INTO catalogs (id, manifest_pubkey, relay_url) VALUES (?, ?, ?)");
        insert.bindLong(7L, 1);
        insert.bindBlob(new byte[]{0, (byte) 0xab}, 2);
        StatementExt.bindNullableText(insert, 3, null);
        assertFalse(insert.step());
        insert.close();
        // The blob only matches a blob parameter; text "00ab" would not.
        SqliteStatement select = connection.prepare("SELECT id, relay_url, manifest_pubkey FROM catalogs WHERE manifest_pubkey = ?");
        select.bindBlob(new byte[]{0, (byte) 0xab}, 1);
        assertTrue(select.step());
        assertEquals(7L, select.getLong(0));
        assertTrue(select.isNull(1));
        assertNull(StatementExt.getNullableString(select, 1));
        assertEquals("00ab", StatementExt.getBlobAsHex(select, 2));
        assertFalse(select.step());
        select.close();
    }

    @Test
    public void aSteppedOutQueryRunsAgainWithNewValues() {
        SqlConnection connection = catalogs();
        step(connection, "INSERT INTO catalogs (id, relay_url) VALUES (1, 'wss://a'), (2, 'wss://b')");
        SqliteStatement select = connection.prepare("SELECT relay_url FROM catalogs WHERE id = ?");
        select.bindLong(1L, 1);
        assertTrue(select.step());
        assertEquals("wss://a", select.getText(0));
        select.bindLong(2L, 1);
        assertTrue(select.step());
        assertEquals("wss://b", select.getText(0));
        select.close();
    }

    @Test
    public void badSqlFailsAtPrepareAndAClosedStatementAtUse() {
        SqlConnection connection = catalogs();
        try {
            connection.prepare("SELEC nothing");
            fail();
        } catch (SQLException expected) {
        }
        SqliteStatement statement = connection.prepare("SELECT 1");
        statement.close();
        statement.close();
        try {
            statement.step();
            fail();
        } catch (SQLException expected) {
            assertEquals("Error code: 21, message: statement is closed", expected.getMessage());
        }
    }
}
