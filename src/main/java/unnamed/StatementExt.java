package unnamed;

import android.database.SQLException;

import androidx.sqlite.driver.bundled.BundledSQLiteStatementKt;

/** Helpers over SQLite driver statements: nullable columns and values, and the driver's error. */
public final class StatementExt {
    private StatementExt() {
    }

    /** Always reports code 21 (misuse) with the given text, as an android.database.SQLException. */
    public static void throwSqlError(String s) {
        String message = "Error code: 21" + ", message: ".concat(s);
        throw new SQLException(message);
    }

    /** A NULL column gives null, any other its text. */
    public static String getNullableString(SqliteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getText(index);
    }

    /** A NULL column gives null, a blob its bytes as lowercase hex ("" for an empty one). */
    public static String getBlobAsHex(SqliteStatement statement, int index) {
        if (statement.isNull(index)) {
            return null;
        }
        return Encoding.encode(statement.getBlob(index));
    }

    /** Binds null as SQL NULL, any other value as text. */
    public static void bindNullableText(SqliteStatement statement, int index, String value) {
        if (value == null) {
            statement.checkNotClosed();
            BundledSQLiteStatementKt.c(statement.handle, index);
        } else {
            statement.bindText(index, value);
        }
    }
}
