package unnamed;

/**
 * An open helper that closes its database after a time unused. Only a named database built with
 * an auto-close timeout gets one, and WorkManager's has none, so unwrapping the helper finds none.
 */
public abstract class AutoClosingHelper implements DatabaseOpenHelper {
}
