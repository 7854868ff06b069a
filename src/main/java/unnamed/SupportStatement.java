package unnamed;

import android.database.sqlite.SQLiteStatement;

/** A compiled statement that changes rows; a statement pool lends it out again and again. */
public final class SupportStatement extends SqliteStatementBinder {
    public final SQLiteStatement statement;

    public SupportStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    /** Runs the statement and returns the number of rows that it changed. */
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public int executeUpdate() {
        return executeUpdateDelete();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }
}
