/*
 * Wraps an open SQLiteDatabase and passes each call straight through. The exception is query,
 * which binds its arguments itself in a cursor factory before the cursor is built. Transactions
 * follow the platform order: begin, mark successful, end.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** The open database as Room and WorkManager use it: SQL with bound values and transactions. */
public final class i11 {
    public final SQLiteDatabase db;

    public i11(SQLiteDatabase db) {
        this.db = db;
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] args) {
        db.execSQL(sql, args);
    }

    /** Runs a query with its values bound by their own types (null, Long/Integer, byte[], text). */
    public Cursor query(String sql, Object[] args) {
        return db.rawQueryWithFactory((database, driver, table, program) -> {
            // Bind indexes start at 1, so args[0] fills the first placeholder.
            for (int i = 0; i < args.length; i++) {
                Object value = args[i];
                if (value == null) {
                    program.bindNull(i + 1);
                } else if (value instanceof Long || value instanceof Integer) {
                    program.bindLong(i + 1, ((Number) value).longValue());
                } else if (value instanceof byte[]) {
                    program.bindBlob(i + 1, (byte[]) value);
                } else {
                    program.bindString(i + 1, value.toString());
                }
            }
            return new android.database.sqlite.SQLiteCursor(driver, table, program);
        }, sql, null, null);
    }

    public SupportStatement compileStatement(String sql) {
        return new SupportStatement(db.compileStatement(sql));
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    /**
     * Ending without setTransactionSuccessful having been called rolls the transaction back.
     */
    public void endTransaction() {
        db.endTransaction();
    }

    public int getVersion() {
        return db.getVersion();
    }
}
