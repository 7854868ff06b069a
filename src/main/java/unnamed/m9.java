package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The owner a host hands its queries' items to (MultiTask kind 8): r keeps the items under the
 * query's key. (m9.G in older comments is the launch of Launchers.)
 */
public final class m9 {
    private final Map<Object, List> itemsByKey = new HashMap<>();

    /** Keeps items under key; returns the items kept there before, or null. */
    public Object r(Object key, List items) {
        synchronized (itemsByKey) {
            return itemsByKey.put(key, items);
        }
    }
}
