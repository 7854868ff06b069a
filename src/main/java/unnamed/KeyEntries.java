package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** The keys of a keyset grouped by their output prefix, and the primary key (null when unset). */
public final class KeyEntries {
    public final ConcurrentMap<Object, List<KeyEntry>> entries = new ConcurrentHashMap<>();
    public Object primary;
}
