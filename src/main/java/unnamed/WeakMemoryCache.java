package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/** Images that left the strong cache, held weakly by key until they are collected. */
public final class WeakMemoryCache {
    public final HashMap<Object, WeakReference<Object>> entries;

    public WeakMemoryCache(int initialCapacity) {
        entries = new HashMap<>(initialCapacity);
    }
}
