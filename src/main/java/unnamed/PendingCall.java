package unnamed;

/**
 * The call waiting on a session (SessionState.pendingCall). No first-commit file reads or sets
 * it beyond the field, so it has no members yet.
 */
public final class PendingCall {
}
