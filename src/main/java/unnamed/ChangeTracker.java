package unnamed;

/**
 * The tracker of table changes of a Room database (InvalidationTracker). WorkManager's code here
 * observes none of its tables, so it keeps nothing yet.
 */
public final class ChangeTracker {
}
