package unnamed;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.driver.bundled.BundledSQLiteStatementKt;

/** A connection of the SQLite driver: statements prepared on one open platform database. */
public final class SqlConnection {
    public final SQLiteDatabase db;

    public SqlConnection(SQLiteDatabase db) {
        this.db = db;
    }

    /** Compiles sql; a statement that SQLite rejects fails here, before any value is bound. */
    public SqliteStatement prepare(String sql) {
        return new SqliteStatement(BundledSQLiteStatementKt.prepare(db, sql));
    }

    public SqliteStatement b(String sql) {
        return prepare(sql);
    }
}
