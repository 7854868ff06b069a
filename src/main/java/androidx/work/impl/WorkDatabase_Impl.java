/*
 * Supplies the work database's open helper: its callback creates the four work tables on a new
 * database, runs migrate on both upgrade and downgrade, and hands each open to the configured
 * callbacks. migrate takes the migration path the configuration finds between the two versions; if
 * there is none, it drops and recreates the tables where the configuration allows it, and
 * otherwise it fails. The schedule DAO is made on the first call and shared after that.
 */
package androidx.work.impl;

import java.util.List;

import unnamed.DatabaseCallback;
import unnamed.DatabaseConfig;
import unnamed.DatabaseOpenHelper;
import unnamed.OpenHelperConfiguration;
import unnamed.ScheduleDao;
import unnamed.SchemaMigration;
import unnamed.i11;

/**
 * The schema of WorkManager's database, version 22: work items with their timing and
 * constraints, their tags, and the unique names they were enqueued under.
 */
public final class WorkDatabase_Impl extends WorkDatabase {
    /**
     * This version is handed to the callback, and onUpgrade and onDowngrade get the old and new
     * versions that migrate looks for a path between.
     */
    public static final int VERSION = 22;
    private ScheduleDao scheduleDao;

    @Override
    public DatabaseOpenHelper e(DatabaseConfig config) {
        DatabaseCallback callback = new DatabaseCallback(VERSION) {
            @Override
            public void onCreate(i11 db) {
                createTables(db);
            }

            @Override
            public void onUpgrade(i11 db, int oldVersion, int newVersion) {
                migrate(config, db, oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(i11 db, int oldVersion, int newVersion) {
                // A downgrade takes the same route as an upgrade: a path from the higher version
                // to the lower one, a rebuild, or an exception.
                migrate(config, db, oldVersion, newVersion);
            }

            @Override
            public void onOpen(i11 db) {
                // The configured callbacks run in list order, and each entry must be a
                // DatabaseCallback for the cast to hold.
                for (Object each : config.callbacks) {
                    ((DatabaseCallback) each).onOpen(db);
                }
            }
        };
        return config.factory.create(new OpenHelperConfiguration(config.context, config.name, callback, false, false));
    }

    /** Runs the migration path, or rebuilds the tables empty where the configuration allows it. */
    static void migrate(DatabaseConfig config, i11 db, int from, int to) {
        List<SchemaMigration> path = config.migrationContainer.findPath(from, to);
        // With a path, even an empty one, each step runs in order and the tables keep their rows;
        // only a null path falls through to a rebuild or the exception.
        if (path != null) {
            for (SchemaMigration step : path) {
                step.migrate(db);
            }
        } else if (config.allowsRebuild(from, to)) {
            // A rebuild loses every stored work item, tag, name and dependency.
            rebuild(db);
        } else {
            throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found.");
        }
    }

    public static void createTables(i11 db) {
        // IF NOT EXISTS lets this run where the tables already exist, so rebuild can reuse it; a
        // table that is already there keeps its old columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS workspec (id TEXT NOT NULL PRIMARY KEY, state INTEGER NOT NULL, worker_class_name TEXT NOT NULL, initial_delay INTEGER NOT NULL, interval_duration INTEGER NOT NULL, flex_duration INTEGER NOT NULL, backoff_policy INTEGER NOT NULL, backoff_delay_duration INTEGER NOT NULL, last_enqueue_time INTEGER NOT NULL, schedule_requested_at INTEGER NOT NULL, run_attempt_count INTEGER NOT NULL, generation INTEGER NOT NULL, required_network_type INTEGER NOT NULL, requires_charging INTEGER NOT NULL, requires_device_idle INTEGER NOT NULL, requires_battery_not_low INTEGER NOT NULL, requires_storage_not_low INTEGER NOT NULL, trigger_content_update_delay INTEGER NOT NULL, trigger_max_content_delay INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS worktag (tag TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY (tag, work_spec_id))");
        db.execSQL("CREATE TABLE IF NOT EXISTS workname (name TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY (name, work_spec_id))");
        db.execSQL("CREATE TABLE IF NOT EXISTS dependency (work_spec_id TEXT NOT NULL, prerequisite_id TEXT NOT NULL, PRIMARY KEY (work_spec_id, prerequisite_id))");
    }

    /** Drops the work tables and creates them empty. */
    public static void rebuild(i11 db) {
        // IF EXISTS lets a rebuild run even when some of these tables are missing.
        db.execSQL("DROP TABLE IF EXISTS workspec");
        db.execSQL("DROP TABLE IF EXISTS worktag");
        db.execSQL("DROP TABLE IF EXISTS workname");
        db.execSQL("DROP TABLE IF EXISTS dependency");
        createTables(db);
    }

    @Override
    public synchronized ScheduleDao u() {
        // The method is synchronized, so first calls made at the same time still make only one
        // DAO.
        if (scheduleDao == null) {
            scheduleDao = new ScheduleDao(this);
        }
        return scheduleDao;
    }
}
