package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/** The key set of an ArrayMap: a live view; removing through it removes the entry. */
public final class ArrayMapKeys extends AbstractSet {
    public final ArrayMap map;

    public ArrayMapKeys(ArrayMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new ArrayMapEntries.IndexIterator(map, 0);
    }

    @Override
    public int size() {
        return map.count;
    }

    @Override
    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    @Override
    public boolean remove(Object key) {
        int index = map.indexOfKey(key);
        if (index < 0) {
            return false;
        }
        map.removeAt(index);
        return true;
    }
}
