package unnamed;

/** The image memory cache: a strong cache backed by a weak one. */
public final class MemoryCacheImpl {
    public final StrongMemoryCache strongCache;
    public final WeakMemoryCache weakCache;

    public MemoryCacheImpl(StrongMemoryCache strongCache, WeakMemoryCache weakCache) {
        this.strongCache = strongCache;
        this.weakCache = weakCache;
    }
}
