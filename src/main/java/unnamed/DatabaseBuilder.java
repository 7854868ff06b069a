package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The settings of a Room database before it is built: journalMode 1 is automatic (write-ahead
 * logging unless the device is low on memory), 2 truncate, 3 write-ahead logging.
 */
public final class DatabaseBuilder {
    public final Context context;
    public final String name;
    public boolean allowMainThreadQueries;
    public OpenHelperFactory openHelperFactory;
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public final ArrayList callbacks = new ArrayList();
    public HashSet migrationVersions;
    public final Set fallbackVersions = new LinkedHashSet();
    public long autoCloseTimeout = -1L;
    public int journalMode = 1;
    public boolean strictMigrations = true;
    public boolean fallbackOnDowngrade;
    public final MigrationContainer migrationContainer = new MigrationContainer();
    public final ArrayList typeConverters = new ArrayList();
    public final ArrayList autoMigrationSpecs = new ArrayList();

    public DatabaseBuilder(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /** Adds the step; both of its versions are recorded, so neither may also be a fallback version. */
    public void addMigration(SchemaMigration migration) {
        if (migrationVersions == null) {
            migrationVersions = new HashSet();
        }
        migrationVersions.add(migration.startVersion);
        migrationVersions.add(migration.endVersion);
        migrationContainer.addMigration(migration);
    }
}
