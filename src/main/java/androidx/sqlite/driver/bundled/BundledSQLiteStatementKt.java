package androidx.sqlite.driver.bundled;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The statement calls of the bundled SQLite driver, run on the platform's SQLite: a handle names
 * a statement that prepare compiled. Bound values are kept until a step; a query steps through a
 * cursor row by row, any other statement runs once per step. A step past the last row, or a new
 * bind, starts the statement over, as SQLite's reset does.
 */
public final class BundledSQLiteStatementKt {
    /** SQLite's type code of NULL; integer 1, float 2, text 3 and blob 4 are Cursor's codes too. */
    private static final int SQLITE_NULL = 5;
    private static final Map<Long, Statement> STATEMENTS = new ConcurrentHashMap<>();
    private static final AtomicLong LAST_HANDLE = new AtomicLong();

    private BundledSQLiteStatementKt() {
    }

    private static final class Statement {
        final SQLiteDatabase db;
        final String sql;
        final boolean query;
        final ArrayList<Object> args = new ArrayList<>();
        Cursor cursor;

        Statement(SQLiteDatabase db, String sql) {
            this.db = db;
            this.sql = sql;
            int type = DatabaseUtils.getSqlStatementType(sql);
            this.query = type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA
                    || sql.trim().regionMatches(true, 0, "WITH", 0, 4);
        }

        void bind(int index, Object value) {
            reset();
            while (args.size() < index) {
                args.add(null);
            }
            args.set(index - 1, value);
        }

        void bindAll(SQLiteProgram program) {
            for (int i = 0; i < args.size(); i++) {
                Object value = args.get(i);
                if (value == null) {
                    program.bindNull(i + 1);
                } else if (value instanceof Long) {
                    program.bindLong(i + 1, (Long) value);
                } else if (value instanceof byte[]) {
                    program.bindBlob(i + 1, (byte[]) value);
                } else {
                    program.bindString(i + 1, (String) value);
                }
            }
        }

        boolean step() {
            if (!query) {
                try (SQLiteStatement statement = db.compileStatement(sql)) {
                    bindAll(statement);
                    statement.execute();
                }
                return false;
            }
            if (cursor == null) {
                cursor = db.rawQueryWithFactory((database, driver, table, program) -> {
                    bindAll(program);
                    return new SQLiteCursor(driver, table, program);
                }, sql, null, null);
            }
            if (cursor.moveToNext()) {
                return true;
            }
            reset();
            return false;
        }

        void reset() {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }

        Cursor row() {
            if (cursor == null || cursor.isBeforeFirst() || cursor.isAfterLast()) {
                throw new IllegalStateException("no row to read: step() has not returned true");
            }
            return cursor;
        }
    }

    /** Compiles sql on db, so that a bad statement fails here, and returns its handle. */
    public static long prepare(SQLiteDatabase db, String sql) {
        db.compileStatement(sql).close();
        long handle = LAST_HANDLE.incrementAndGet();
        STATEMENTS.put(handle, new Statement(db, sql));
        return handle;
    }

    private static Statement get(long handle) {
        Statement statement = STATEMENTS.get(handle);
        if (statement == null) {
            throw new IllegalStateException("no statement for handle " + handle);
        }
        return statement;
    }

    public static void a(long handle, int index, byte[] value) {
        get(handle).bind(index, value);
    }

    public static void b(long handle, int index, long value) {
        get(handle).bind(index, value);
    }

    public static void c(long handle, int index) {
        get(handle).bind(index, null);
    }

    public static void d(long handle, int index, String value) {
        get(handle).bind(index, value);
    }

    /** Finalizes the statement: its cursor is closed and the handle no longer names it. */
    public static void e(long handle) {
        Statement statement = STATEMENTS.remove(handle);
        if (statement != null) {
            statement.reset();
        }
    }

    public static byte[] f(long handle, int index) {
        return get(handle).row().getBlob(index);
    }

    public static int g(long handle, int index) {
        int type = get(handle).row().getType(index);
        return type == Cursor.FIELD_TYPE_NULL ? SQLITE_NULL : type;
    }

    public static long h(long handle, int index) {
        return get(handle).row().getLong(index);
    }

    public static String i(long handle, int index) {
        return get(handle).row().getString(index);
    }

    public static boolean j(long handle) {
        return get(handle).step();
    }
}
