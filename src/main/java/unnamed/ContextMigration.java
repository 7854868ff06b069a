package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase_Impl;

/**
 * A step of WorkManager's schema that was given the app's context. This schema keeps no tables of
 * the versions before its own, so the step rebuilds the work tables empty; the context is not needed.
 */
public final class ContextMigration extends SchemaMigration {
    public ContextMigration(Context context, int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /** The step from version 9 to 10. */
    public ContextMigration(Context context) {
        this(context, 9, 10);
    }

    @Override
    public void migrate(i11 db) {
        WorkDatabase_Impl.rebuild(db);
    }
}
