/*
 * Serves items to a lazy list. count comes from the interval content. key prefers keyCache and
 * falls back to the content's default key. content composes each item through ObservedValueHost
 * with a remembered QueryEmitter. Equality and hash use only the interval content, so two
 * providers over the same content compare equal even with different scope state or key cache.
 */
package unnamed;

public final class LazyItemProvider2 implements LazyItemSource {
    public final LazyIntHolder scopeState;
    public final CoroutineHelpers intervalContent;
    public final KeyIndexMap keyCache;
    /** intervalContent as the item content lambdas read it. */
    public final ItemIntervalContent provider;

    public LazyItemProvider2(LazyIntHolder scopeState, ItemIntervalContent intervalContent, KeyIndexMap keyCache) {
        this.scopeState = scopeState;
        // intervalContent and provider are the same object, held under two types.
        this.intervalContent = intervalContent;
        this.provider = intervalContent;
        this.keyCache = keyCache;
    }

    @Override
    public final int count() {
        return intervalContent.intervals().size;
    }

    @Override
    public final Object key(int i) {
        Object h = keyCache.keyAt(i);
        // Indexes without a cached key fall back to the key derived from the interval content.
        return h == null ? intervalContent.defaultKey(i) : h;
    }

    @Override
    public final void content(int i, Object obj, Composer composer, int changed) {
        composer.c0(-1201380429);
        // Each argument gets its own changed bits: 2 or 4 for i, 16 or 32 for obj, 128 or 256 for
        // this. These are ORed with the caller's flags.
        int dirty = (composer.d(i) ? 4 : 2) | changed | (composer.h(obj) ? 32 : 16) | (composer.f(this) ? 256 : 128);
        // The second argument is false only when dirty & 147 equals 146. That is the case when i,
        // obj and this each report unchanged and bit 0 is clear, for example changed = 0 with no
        // argument changes gives dirty = 146.
        if (composer.S(dirty & 1, (dirty & 147) != 146)) {
            // The shifts swap the slots of i and obj (16/32 down to 2/4, and 2/4 up to 16/32)
            // because ObservedValueHost takes obj first.
            SignatureUtils.ObservedValueHost(obj, i, this.scopeState.itemScope, AesEngine.rememberCachedHolder(1142237095, new QueryEmitter(i, 3, this), composer), composer, dirty >> 3 & 14 | 3072 | dirty << 3 & 112);
        } else {
            composer.V();
        }
        ScopeUpdateScope scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The updater captures this, i, obj and the original changed flags so the item can be
            // composed again with the same inputs.
            scopeUpdate.updater = new RecomposeLambda(this, i, obj, changed, 13);
        }
    }

    @Override
    public final int indexOfKey(Object obj) {
        return keyCache.indexOf(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemProvider2)) {
            return false;
        }
        CoroutineHelpers otherContent = ((LazyItemProvider2) obj).intervalContent;
        // scopeState and keyCache play no part in equality or hashing.
        return SignatureUtils.equalsNullSafe(this.intervalContent, otherContent);
    }

    @Override
    public final int hashCode() {
        return this.intervalContent.hashCode();
    }
}
