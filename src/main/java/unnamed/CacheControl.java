/*
 * An immutable holder of parsed directives that only stores what its constructor is given and does
 * no parsing or merging itself. Each boolean is true when its directive appeared, and each int
 * holds a count of seconds or -1.
 */
package unnamed;

/** Cache-Control directives of a request or response; -1 means the directive is absent. */
public final class CacheControl {
    public final boolean noCache;
    public final boolean noStore;
    /**
     * max-age: how many seconds a response stays fresh.
     */
    public final int maxAgeSeconds;
    /**
     * s-maxage: the same limit, for shared caches only.
     */
    public final int sMaxAgeSeconds;
    public final boolean isPrivate;
    public final boolean isPublic;
    public final boolean mustRevalidate;
    /**
     * max-stale: how many seconds past expiry a request will still accept a response.
     */
    public final int maxStaleSeconds;
    /**
     * min-fresh: how many more seconds a response must stay fresh to satisfy the request.
     */
    public final int minFreshSeconds;
    public final boolean onlyIfCached;
    public final boolean noTransform;
    public final boolean immutable;
    /** The single Cache-Control value these came from, or null when several headers were merged. */
    public final String headerValue;

    public CacheControl(boolean noCache, boolean noStore, int maxAgeSeconds, int sMaxAgeSeconds, boolean isPrivate,
            boolean isPublic, boolean mustRevalidate, int maxStaleSeconds, int minFreshSeconds, boolean onlyIfCached,
            boolean noTransform, boolean immutable, String headerValue) {
        this.noCache = noCache;
        this.noStore = noStore;
        this.maxAgeSeconds = maxAgeSeconds;
        this.sMaxAgeSeconds = sMaxAgeSeconds;
        this.isPrivate = isPrivate;
        this.isPublic = isPublic;
        this.mustRevalidate = mustRevalidate;
        this.maxStaleSeconds = maxStaleSeconds;
        this.minFreshSeconds = minFreshSeconds;
        this.onlyIfCached = onlyIfCached;
        this.noTransform = noTransform;
        this.immutable = immutable;
        this.headerValue = headerValue;
    }
}
