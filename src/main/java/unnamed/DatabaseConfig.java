package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * How a Room database is opened: name (null: in memory), open helper factory, migrations and
 * callbacks, and its executors. journalMode 3 is write-ahead logging. A version that no
 * migration path leaves is rebuilt empty when strictMigrations is off or the version is one of
 * fallbackVersions; fallbackOnDowngrade allows the same for any downgrade.
 */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final OpenHelperFactory factory;
    public final MigrationContainer migrationContainer;
    public final List callbacks;
    public final boolean allowMainThreadQueries;
    public final int journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final boolean strictMigrations;
    public final boolean fallbackOnDowngrade;
    public final Set fallbackVersions;
    public final List typeConverters;
    public final List autoMigrationSpecs;

    public DatabaseConfig(Context context, String name, OpenHelperFactory factory, MigrationContainer migrationContainer, List callbacks, boolean allowMainThreadQueries, int journalMode, Executor queryExecutor, Executor transactionExecutor, boolean strictMigrations, boolean fallbackOnDowngrade, Set fallbackVersions, List typeConverters, List autoMigrationSpecs) {
        this.context = context;
        this.name = name;
        this.factory = factory;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.strictMigrations = strictMigrations;
        this.fallbackOnDowngrade = fallbackOnDowngrade;
        this.fallbackVersions = fallbackVersions;
        this.typeConverters = typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs;
    }

    /** Whether going from one version to another with no migration path may rebuild the database. */
    public boolean allowsRebuild(int from, int to) {
        if (from > to && fallbackOnDowngrade) {
            return true;
        }
        return !strictMigrations || fallbackVersions != null && fallbackVersions.contains(from);
    }
}
