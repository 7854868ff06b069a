package unnamed;

/**
 * An open helper that wraps another one, such as one that copies a packaged database file first.
 * WorkManager's database is built without any, so unwrapping its helper finds none.
 */
public abstract class SqliteHelperWrapper implements DatabaseOpenHelper {
}
