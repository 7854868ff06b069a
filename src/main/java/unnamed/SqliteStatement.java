/*
 * Wraps a native SQLite statement handle held as a long. Each bind, step and column read first
 * calls checkNotClosed and then passes the handle and index to a BundledSQLiteStatementKt
 * function. close releases the handle once and marks the statement closed, after which the
 * binding, stepping and reading methods fail through StatementExt.throwSqlError. The short-named
 * methods and readString, bindString, ensureOpen and getPointer only forward to the named methods
 * or return the handle.
 */
package unnamed;

import androidx.sqlite.driver.bundled.BundledSQLiteStatementKt;

public final class SqliteStatement implements AutoCloseable {
    /**
     * Marked volatile so that a close on one thread is seen by checkNotClosed on another.
     */
    public volatile boolean closed;
    public final long handle;
    public final long h;

    public SqliteStatement(long handle) {
        this.handle = handle;
        this.h = handle;
    }

    /**
     * Parameter order differs between methods: bindLong and bindBlob take the value first and the
     * index second, bindText takes the index first, and the q and M forwards keep the same order
     * as their targets.
     */
    public final void bindLong(long value, int index) {
        checkNotClosed();
        BundledSQLiteStatementKt.b(this.handle, index, value);
    }

    public final void bindText(int index, String value) {
        // Rejects a null value with NullPointerException before the closed check.
        value.getClass();
        checkNotClosed();
        BundledSQLiteStatementKt.d(this.handle, index, value);
    }

    public final void bindBlob(byte[] value, int index) {
        value.getClass();
        checkNotClosed();
        BundledSQLiteStatementKt.a(this.handle, index, value);
    }

    public final boolean step() {
        checkNotClosed();
        return BundledSQLiteStatementKt.j(this.handle);
    }

    // Column type 5 is SQLite's NULL.
    public final boolean isNull(int index) {
        checkNotClosed();
        return BundledSQLiteStatementKt.g(this.handle, index) == 5;
    }

    public final long getLong(int index) {
        checkNotClosed();
        return BundledSQLiteStatementKt.h(this.handle, index);
    }

    public final String getText(int index) {
        checkNotClosed();
        return BundledSQLiteStatementKt.i(this.handle, index);
    }

    public final byte[] getBlob(int index) {
        checkNotClosed();
        return BundledSQLiteStatementKt.f(this.handle, index);
    }

    public final void checkNotClosed() {
        if (this.closed) {
            StatementExt.throwSqlError("statement is closed");
            // In Java, throw null raises NullPointerException, so this method cannot return
            // normally here even if throwSqlError were to return.
            throw null;
        }
    }

    @Override
    public final void close() {
        // The handle is released only while the statement is still open, so repeated close calls
        // release it once.
        if (!this.closed) {
            BundledSQLiteStatementKt.e(this.handle);
        }
        this.closed = true;
    }

    public final boolean l() {
        return step();
    }

    public final String d(int index) {
        return getText(index);
    }

    public final void b(int index, String value) {
        bindText(index, value);
    }

    public final void M(byte[] value, int index) {
        bindBlob(value, index);
    }

    public final void q(long value, int index) {
        bindLong(value, index);
    }

    public final void m() {
        checkNotClosed();
    }

    public final String readString(int index) {
        return getText(index);
    }

    public final void bindString(int index, String value) {
        bindText(index, value);
    }

    public final void ensureOpen() {
        checkNotClosed();
    }

    public final long getPointer() {
        return handle;
    }
}
