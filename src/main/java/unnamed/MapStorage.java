/*
 * Edits a trie map in place by root replacement: reads query the root with the key's hash at shift
 * 0, and writes ask the root for an updated node, swapping it in only when a different node comes
 * back. build freezes the current root and size into a HashTrieMap, giving the shared EMPTY when
 * size is 0.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;
import java.util.Set;

/**
 * The mutable builder of a HashTrieMap: each change puts a new root (the nodes stay shared and
 * unchanged) and counts in modCount, which its iterators check. count is the other name of
 * size.
 */
public final class MapStorage extends AbstractMap implements MappedMarker {
    public EmptyArrays root;
    public int modCount, size, count;

    public MapStorage(HashTrieMap map) {
        root = map.root;
        setSize(map.size);
    }

    public HashTrieMap build() {
        return size == 0 ? HashTrieMap.EMPTY : new HashTrieMap(root, size);
    }

    private void setSize(int value) {
        size = count = value;
    }

    private void setRoot(EmptyArrays value) {
        // A null root is stored as EMPTY, and every swap bumps modCount so live iterators can
        // detect the change.
        root = value == null ? EmptyArrays.EMPTY : value;
        modCount++;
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
        // The MISSING sentinel tells a key mapped to null apart from an absent key.
        return root.get(Objects.hashCode(key), 0, key, HashTrieMap.MISSING) != HashTrieMap.MISSING;
    }

    @Override
    public Object put(Object key, Object value) {
        int hash = Objects.hashCode(key);
        // The old value is read before the put; size grows only if it was MISSING, so replacing a
        // key returns its old value and leaves size unchanged.
        Object previous = root.get(hash, 0, key, HashTrieMap.MISSING);
        EmptyArrays updated = root.put(hash, 0, key, value);
        if (updated != root) {
            setRoot(updated);
        }
        if (previous == HashTrieMap.MISSING) {
            setSize(size + 1);
            return null;
        }
        return previous;
    }

    @Override
    public Object remove(Object key) {
        int hash = Objects.hashCode(key);
        Object previous = root.get(hash, 0, key, null);
        EmptyArrays updated = root.remove(hash, 0, key);
        // Size shrinks only when the root changed, so removing an absent key returns null and
        // leaves size alone.
        if (updated != root) {
            setRoot(updated);
            setSize(size - 1);
        }
        return previous;
    }

    @Override
    public void clear() {
        // Clearing bumps modCount even when the map is already empty.
        setRoot(EmptyArrays.EMPTY);
        setSize(0);
    }

    @Override
    public Set entrySet() {
        return new MapView(0, this);
    }

    @Override
    public Set keySet() {
        return new MapView(1, this);
    }
}
