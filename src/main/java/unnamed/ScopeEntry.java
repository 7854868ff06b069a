package unnamed;

/** What a RememberTracker keeps for a paused scope. */
public final class ScopeEntry {
}
