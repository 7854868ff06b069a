/*
 * Ten migrations, each a Rebuild over one pair of versions, that the work database can run when it
 * meets an older schema. Every step ends in WorkDatabase_Impl.rebuild, so whichever step runs, the
 * result is the same.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

/**
 * The steps of WorkManager's schema before its version 22. This schema keeps no tables of those
 * versions, so each step rebuilds the work tables empty.
 */
public final class WorkMigrations {
    public static final SchemaMigration MIGRATION_1_2 = new Rebuild(1, 2);
    public static final SchemaMigration MIGRATION_3_4 = new Rebuild(3, 4);
    public static final SchemaMigration MIGRATION_4_5 = new Rebuild(4, 5);
    public static final SchemaMigration MIGRATION_6_7 = new Rebuild(6, 7);
    public static final SchemaMigration MIGRATION_7_8 = new Rebuild(7, 8);
    public static final SchemaMigration MIGRATION_8_9 = new Rebuild(8, 9);
    public static final SchemaMigration MIGRATION_11_12 = new Rebuild(11, 12);
    public static final SchemaMigration MIGRATION_12_13 = new Rebuild(12, 13);
    /**
     * Despite the name, this steps only from 13 to 14, and MIGRATION_BEFORE_21 below steps only
     * from 20 to 21.
     */
    public static final SchemaMigration MIGRATION_AFTER_13 = new Rebuild(13, 14);
    public static final SchemaMigration MIGRATION_BEFORE_21 = new Rebuild(20, 21);

    private WorkMigrations() {
    }

    /**
     * The two versions go to SchemaMigration, and migrate never reads them, so every Rebuild acts
     * alike.
     */
    private static final class Rebuild extends SchemaMigration {
        Rebuild(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }

        @Override
        public void migrate(i11 db) {
            WorkDatabase_Impl.rebuild(db);
        }
    }
}
