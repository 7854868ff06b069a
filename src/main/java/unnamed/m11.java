/*
 * Opens an SQLite database through the platform helper and forwards each lifecycle step to a
 * DatabaseCallback, with a wrapper kept in a shared holder, one per open database. b returns the
 * writable or readable database; with recovery allowed, it deletes a named file that fails to open
 * and retries once. close empties the holder.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

/**
 * The platform open helper under a DatabaseCallback: each step of opening goes to the callback
 * with the database's shared wrapper. When allowDataLossOnRecovery is set, a file that cannot be
 * opened is deleted and created anew.
 */
public final class m11 extends SQLiteOpenHelper implements DatabaseOpenHelper {
    public final Context context;
    public final String name;
    public final DatabaseRefHolder refHolder;
    public final DatabaseCallback callback;
    public final boolean allowDataLossOnRecovery;

    public m11(Context context, String name, DatabaseRefHolder refHolder, DatabaseCallback callback, boolean allowDataLossOnRecovery) {
        // The null cursor factory gives default cursors; the callback's version decides whether
        // onCreate, onUpgrade or onDowngrade runs.
        super(context, name, null, callback.version);
        this.context = context;
        this.name = name;
        this.refHolder = refHolder;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    private i11 wrap(SQLiteDatabase db) {
        i11 current = refHolder.value;
        // A new wrapper is made only when the holder is empty or wraps another SQLiteDatabase, so
        // every step of one open shares it.
        if (current == null || current.db != db) {
            current = new i11(db);
            refHolder.value = current;
        }
        return current;
    }

    /** The database, writable or readable, wrapped once. */
    public i11 b(boolean writable) {
        try {
            return wrap(writable ? getWritableDatabase() : getReadableDatabase());
        } catch (RuntimeException error) {
            // A null name means an in-memory database with no file to delete, so the first error
            // is rethrown.
            if (!allowDataLossOnRecovery || name == null) {
                throw error;
            }
            File file = context.getDatabasePath(name);
            // A failed delete rethrows the first error; an error from the retry is not caught and
            // propagates.
            if (!SQLiteDatabase.deleteDatabase(file)) {
                throw error;
            }
            return wrap(writable ? getWritableDatabase() : getReadableDatabase());
        }
    }

    @Override
    public i11 I() {
        return b(true);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }

    @Override
    public synchronized void close() {
        super.close();
        // Emptying the holder lets the next open build a fresh wrapper.
        refHolder.value = null;
    }
}
