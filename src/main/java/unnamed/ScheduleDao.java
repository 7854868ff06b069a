/*
 * Stores WorkManager's work items as rows of the workspec table and their unique names in
 * workname, and reads them back as WorkSpec objects. insert writes the columns in COLUMNS order
 * and select reads them back by the same positions, so the column list, the placeholders and the
 * cursor indices must change together. The finders pick enqueued rows (state 1), and the first two
 * take only rows with schedule_requested_at = -1; once setLastScheduleTime writes a time, a row
 * drops out of those two. The cancel statement is built on first request and then shared.
 */
package unnamed;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

/** The work items of WorkManager's database: storing them, and finding those due for scheduling. */
public final class ScheduleDao {
    /**
     * Nineteen columns, matched by the nineteen placeholders in insert and by cursor indices 0 to
     * 18 in select.
     */
    private static final String COLUMNS = "id, state, worker_class_name, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, schedule_requested_at, run_attempt_count, generation, required_network_type, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay";
    /** How many enqueued items an in-process scheduler gets at most. */
    private static final int MAX_GREEDY_LIMIT = 200;
    public final WorkDatabase db;

    public ScheduleDao(WorkDatabase db) {
        this.db = db;
    }

    /** Stores the item, replacing a stored one with the same id. */
    public void insert(WorkSpec spec) {
        WorkRequestConstraints c = spec.constraints;
        db.b();
        // Booleans are stored as 1 or 0; select reads any nonzero value back as true. INSERT OR
        // REPLACE swaps in the whole new row when the id already exists.
        db.h().I().execSQL("INSERT OR REPLACE INTO workspec (" + COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{
                spec.workSpecId, spec.state, spec.workerClassName, spec.initialDelay, spec.intervalDuration, spec.flexDuration,
                spec.backoffPolicy, spec.backoffDelay, spec.lastEnqueueTime, spec.scheduleRequestedAt, spec.runAttemptCount,
                spec.generation, c.requiredNetworkType, c.requiresCharging ? 1 : 0, c.requiresDeviceIdle ? 1 : 0,
                c.requiresBatteryNotLow ? 1 : 0, c.requiresStorageNotLow ? 1 : 0, c.contentTriggerUpdateDelay, c.contentTriggerMaxDelay});
    }

    public WorkSpec getWorkSpec(String id) {
        ArrayList<WorkSpec> found = select("WHERE id = ?", id);
        // Only the first matching row is used; no match gives null.
        return found.isEmpty() ? null : found.get(0);
    }

    public void setLastScheduleTime(long time, String id) {
        db.b();
        db.h().I().execSQL("UPDATE workspec SET schedule_requested_at = ? WHERE id = ?", new Object[]{time, id});
    }

    public void setState(int state, String id) {
        db.b();
        db.h().I().execSQL("UPDATE workspec SET state = ? WHERE id = ?", new Object[]{state, id});
    }

    /** Enqueued periodic items that no scheduler has and whose whole interval has passed. */
    public ArrayList findMissed() {
        // A periodic row is missed once its interval has fully passed since its last enqueue. For
        // example, last_enqueue_time 1000 and interval 900000 match once the current millisecond
        // time reaches 901000.
        return select("WHERE state = 1 AND schedule_requested_at = -1 AND interval_duration > 0 AND last_enqueue_time + interval_duration <= ? ORDER BY last_enqueue_time", System.currentTimeMillis());
    }

    /** Enqueued items that no scheduler has yet, oldest first, at most limit. */
    public ArrayList findWithLimit(int limit) {
        // The limit is bound as the single query argument.
        return select("WHERE state = 1 AND schedule_requested_at = -1 ORDER BY last_enqueue_time LIMIT ?", limit);
    }

    /** Every enqueued item, scheduled or not, oldest first (at most 200). */
    public ArrayList findOther() {
        return select("WHERE state = 1 ORDER BY last_enqueue_time LIMIT ?", MAX_GREEDY_LIMIT);
    }

    /** The id of the unfinished item enqueued under the unique name, or null. */
    public String idForName(String name) {
        db.b();
        // Rows in states 3, 4 and 6 (6 is the cancelled state written by the cancel statement) are
        // skipped, and only the first matching id is returned.
        try (Cursor cursor = db.h().I().query("SELECT w.id FROM workspec w JOIN workname n ON n.work_spec_id = w.id WHERE n.name = ? AND w.state NOT IN (3, 4, 6)", new Object[]{name})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public void insertName(String name, String id) {
        db.b();
        // A row that conflicts with a constraint of workname is skipped rather than failing.
        db.h().I().execSQL("INSERT OR IGNORE INTO workname (name, work_spec_id) VALUES (?, ?)", new Object[]{name, id});
    }

    /**
     * Exactly one argument is bound, so every where clause passed in must hold exactly one
     * placeholder.
     */
    private ArrayList<WorkSpec> select(String where, Object arg) {
        db.b();
        ArrayList<WorkSpec> specs = new ArrayList<>();
        try (Cursor cursor = db.h().I().query("SELECT " + COLUMNS + " FROM workspec " + where, new Object[]{arg})) {
            while (cursor.moveToNext()) {
                WorkSpec spec = new WorkSpec(cursor.getString(0), cursor.getString(2));
                spec.state = cursor.getInt(1);
                spec.initialDelay = cursor.getLong(3);
                spec.intervalDuration = cursor.getLong(4);
                spec.flexDuration = cursor.getLong(5);
                spec.backoffPolicy = cursor.getInt(6);
                spec.backoffDelay = cursor.getLong(7);
                spec.lastEnqueueTime = cursor.getLong(8);
                spec.scheduleRequestedAt = cursor.getLong(9);
                spec.runAttemptCount = cursor.getInt(10);
                spec.generation = cursor.getInt(11);
                // The first and last constructor arguments have no stored column, so every item
                // read back carries ConstraintDefaults.DEFAULT and an empty set there, whatever it
                // held when inserted.
                spec.constraints = new WorkRequestConstraints(ConstraintDefaults.DEFAULT, cursor.getInt(12), cursor.getInt(13) != 0,
                        cursor.getInt(14) != 0, cursor.getInt(15) != 0, cursor.getInt(16) != 0, cursor.getLong(17), cursor.getLong(18), EmptySet.INSTANCE);
                specs.add(spec);
            }
        }
        return specs;
    }

    public WorkDatabase getDatabase() {
        return db;
    }

    /** The item's state, or null when no item has the id. */
    public Integer getState(String id) {
        db.b();
        try (Cursor cursor = db.h().I().query("SELECT state FROM workspec WHERE id = ?", new Object[]{id})) {
            // Returns null when no row has the id.
            return cursor.moveToFirst() ? cursor.getInt(0) : null;
        }
    }

    private StatementPool cancelStatement;

    /** Marks an item cancelled (state 6). */
    public synchronized StatementPool getCancelStatement() {
        // The method is synchronized, so two concurrent first calls still create only one pool.
        if (cancelStatement == null) {
            cancelStatement = new StatementPool(db) {
                @Override
                public String createQuery() {
                    return "UPDATE workspec SET state = 6 WHERE id = ?";
                }
            };
        }
        return cancelStatement;
    }
}
