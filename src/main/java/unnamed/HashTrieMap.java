package unnamed;

import java.util.AbstractMap;
import java.util.Objects;
import java.util.Set;

/**
 * A persistent hash map: a trie of EmptyArrays nodes under root. It never changes; a gives a
 * new map that shares the untouched nodes. h, i and j are the other names of root, size and
 * EMPTY.
 */
public final class HashTrieMap extends AbstractMap implements MappedMarker {
    static final Object MISSING = new Object();
    public static final HashTrieMap EMPTY = new HashTrieMap(EmptyArrays.EMPTY, 0), j = EMPTY;
    public final EmptyArrays root, h;
    public final int size, i;

    public HashTrieMap(EmptyArrays root, int size) {
        this.root = this.h = root;
        this.size = this.i = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object get(Object key) {
        return root.get(Objects.hashCode(key), 0, key, null);
    }

    @Override
    public boolean containsKey(Object key) {
        return root.get(Objects.hashCode(key), 0, key, MISSING) != MISSING;
    }

    /** This map with key set to value. */
    public HashTrieMap a(Object key, Object value) {
        EmptyArrays updated = root.put(Objects.hashCode(key), 0, key, value);
        return updated == root ? this : new HashTrieMap(updated, containsKey(key) ? size : size + 1);
    }

    @Override
    public Set entrySet() {
        return new MapViewSet(this, 0);
    }

    @Override
    public Set keySet() {
        return new MapViewSet(this, 1);
    }
}
