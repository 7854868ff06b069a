/*
 * A Set view over a MapStorage whose operations read or change the backing map directly, so
 * changes show through in both directions. Size and clear behave the same in both modes, and add
 * throws in both. contains and remove compare whole entries in entry mode and keys in key mode.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// Mode 0 is the entry view of the map, any other mode is its key view.
public final class MapView extends BaseMutableSet {
    public final int mode;
    public final MapStorage map;

    public MapView(int mode, MapStorage map) {
        super(0);
        this.mode = mode;
        this.map = map;
    }

    @Override
    public final int getSize() {
        switch (this.mode) {
            case 0:
                return this.map.count;
            default:
                return this.map.count;
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    throw new UnsupportedOperationException();
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    // An entry matches when the map's value for its key equals the entry's value.
                    // A null from get counts only when containsKey confirms the key, so an entry
                    // (k, null) with k absent gives false.
                    boolean found = false;
                    if (obj instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) obj;
                        Object key = entry.getKey();
                        MapStorage map = this.map;
                        Object value = map.get(key);
                        if (value != null) {
                            found = value.equals(entry.getValue());
                        } else if (entry.getValue() == null && map.containsKey(entry.getKey())) {
                            found = true;
                        }
                    }
                    return found;
                }
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new EntryIterator(this.map);
            default:
                {
                    ReadOnlyArrayIterator[] iterators = new ReadOnlyArrayIterator[8];
                    for (int index = 0; index < 8; index++) {
                        iterators[index] = new TrieViewIterator(1);
                    }
                    return new ck2(this.map, iterators);
                }
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean removed = false;
        switch (this.mode) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Passes both key and value to the map's two-argument remove and returns its
                    // result.
                    removed = this.map.remove(key, value);
                }
                return removed;
            default:
                {
                    MapStorage map = this.map;
                    // Checks containsKey first, so the result reports whether the key was present
                    // even when its stored value is null.
                    if (map.containsKey(obj)) {
                        map.remove(obj);
                        removed = true;
                    }
                    return removed;
                }
        }
    }
}
