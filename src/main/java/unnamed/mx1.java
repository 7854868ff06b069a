package unnamed;

/** A least-recently-used cache of at most maxSize entries (a: get, b: put). Not synchronized: callers lock it. */
public final class mx1 {
    private final BoundedLruMap map;

    public mx1(int maxSize) {
        map = new BoundedLruMap(maxSize, 0.75f, true);
    }

    public Object a(Object key) {
        return map.get(key);
    }

    public Object b(Object key, Object value) {
        return map.put(key, value);
    }
}
