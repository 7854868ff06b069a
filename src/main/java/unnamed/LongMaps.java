package unnamed;

/** Shared long-keyed maps. */
public final class LongMaps {
    /** An empty map; callers only read it. */
    public static final LongMap EMPTY = new LongMap();

    private LongMaps() {
    }
}
