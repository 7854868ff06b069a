package unnamed;

import android.database.sqlite.SQLiteException;

/**
 * What an open helper runs on its database: configure, create or upgrade to version, and open.
 * Room's callbacks (such as CleanupCallback) share this type and override only onOpen.
 */
public class DatabaseCallback {
    public final int version;

    public DatabaseCallback(int version) {
        this.version = version;
    }

    public void onConfigure(i11 db) {
    }

    public void onCreate(i11 db) {
    }

    public void onUpgrade(i11 db, int oldVersion, int newVersion) {
    }

    public void onDowngrade(i11 db, int oldVersion, int newVersion) {
        throw new SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }

    public void onOpen(i11 db) {
    }
}
