package unnamed;

import java.util.ArrayList;

/**
 * Which restart scopes read which values: scopesByValue holds them per value, invalidated the
 * scopes that a change of a value they read made invalid, and pending the reads queued to be
 * recorded.
 */
public final class ObserverRegistry {
    public final MultiValueMap scopesByValue = new MultiValueMap();
    public final ObjectHashSet invalidated = new ObjectHashSet();
    public final ArrayList<PendingEntry> pending = new ArrayList<>();
}
