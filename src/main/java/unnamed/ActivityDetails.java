package unnamed;

/**
 * The details an app event carries in the activity feed (EventRecord.extra, ActivityInfo.details).
 * No first-commit code reads a member of it yet, so it holds none.
 */
public final class ActivityDetails {
}
