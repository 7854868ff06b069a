package unnamed;

/** Each time WorkManager's database opens, finished work older than a day is deleted, with its tags and names. */
public final class CleanupCallback extends DatabaseCallback {
    private static final long RETENTION = 24 * 60 * 60 * 1000L;
    public final TimeSource clock;

    public CleanupCallback(TimeSource clock) {
        // A database callback has no schema version of its own.
        super(0);
        this.clock = clock;
    }

    @Override
    public void onOpen(i11 db) {
        db.beginTransaction();
        try {
            db.execSQL("DELETE FROM workspec WHERE state IN (3, 4, 6) AND last_enqueue_time < ?", new Object[]{clock.currentTimeMillis() - RETENTION});
            db.execSQL("DELETE FROM worktag WHERE work_spec_id NOT IN (SELECT id FROM workspec)");
            db.execSQL("DELETE FROM workname WHERE work_spec_id NOT IN (SELECT id FROM workspec)");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
