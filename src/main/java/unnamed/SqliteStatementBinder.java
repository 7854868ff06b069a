/*
 * Adapts an Android SQLiteProgram to StatementBinder, forwarding each bind and close and
 * reordering the interface's arguments into SQLiteProgram's index-first order.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteStatementBinder implements StatementBinder {
    public final SQLiteProgram program;

    public SqliteStatementBinder(SQLiteProgram program) {
        // A null program throws NullPointerException at construction.
        program.getClass();
        this.program = program;
    }

    @Override
    public final void bindBlob(byte[] value, int index) {
        this.program.bindBlob(index, value);
    }

    @Override
    public final void close() {
        this.program.close();
    }

    @Override
    public final void bindString(int index, String value) {
        // A null string throws NullPointerException here; a null value goes through bindNull.
        value.getClass();
        this.program.bindString(index, value);
    }

    @Override
    public final void bindDouble(double value, int index) {
        this.program.bindDouble(index, value);
    }

    @Override
    public final void bindNull(int index) {
        this.program.bindNull(index);
    }

    @Override
    public final void bindLong(long value, int index) {
        this.program.bindLong(index, value);
    }
}
