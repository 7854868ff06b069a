package unnamed;

import java.util.LinkedHashMap;

/** Images held strongly up to maxSize bytes; evicted ones move to the weak cache. */
public final class StrongMemoryCache {
    public final long maxSize;
    public final WeakMemoryCache weakCache;
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>(16, 0.75F, true);

    public StrongMemoryCache(long maxSize, WeakMemoryCache weakCache) {
        this.maxSize = maxSize;
        this.weakCache = weakCache;
    }
}
