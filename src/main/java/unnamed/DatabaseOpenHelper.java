package unnamed;

/** Opens a database on first use and keeps it open until close. */
public interface DatabaseOpenHelper {
    /** The database, opened for writing (created or migrated first when needed). */
    i11 I();

    void close();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
