package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that keeps at most maxSize entries; in access order the least recently used entry is
 * dropped first. Not synchronized: callers lock it.
 */
public final class BoundedLruMap extends LinkedHashMap<Object, Object> {
    public final int maxSize;

    public BoundedLruMap(int maxSize, float loadFactor, boolean accessOrder) {
        super(maxSize, loadFactor, accessOrder);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
