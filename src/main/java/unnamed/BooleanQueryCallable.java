/*
 * Runs a prepared query on the schedule database and reads column 0 of the first row as a boolean:
 * nonzero is true, and zero or no rows at all give false. The cursor is closed on every path, and
 * the query is released when the callable is finalized.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class BooleanQueryCallable implements Callable<Boolean> {
    public final ScheduleDao database;
    public final PreparedQuery query;

    public BooleanQueryCallable(ScheduleDao database, PreparedQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Boolean call() {
        Cursor cursor = this.database.db.query(this.query);
        try {
            if (cursor.moveToFirst()) {
                return Boolean.valueOf(cursor.getInt(0) != 0);
            }
            return Boolean.FALSE;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
