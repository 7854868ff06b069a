package unnamed;

/** A typeface resolved at once, kept in the cache when cacheable. */
public final class FontMatchHit implements FontMatch {
    public final Object value;
    public final boolean cacheable;

    public FontMatchHit(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
