/*
 * Map over ArrayMapBase's hashes and entries arrays, adding cached views and bulk key operations.
 * keySet, values and entrySet each build their view on first call and return that same object
 * afterwards. putAll grows both arrays once before inserting, and the key helpers use
 * ArrayMapBase's containsKey and remove.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ArrayMap extends ArrayMapBase implements Map {
    public ArrayMapKeys keySetView;
    public ArrayMapValues valuesView;
    public ArrayMapEntries entrySetView;

    @Override
    public final Set entrySet() {
        ArrayMapEntries entrySetView = this.entrySetView;
        if (entrySetView == null) {
            ArrayMapEntries p = new ArrayMapEntries(this);
            this.entrySetView = p;
            return p;
        }
        return entrySetView;
    }

    /**
     * Stops at the first key not present; an empty collection gives true.
     */
    public final boolean containsAllKeys(Collection keys) {
        Iterator keysIterator = keys.iterator();
        while (keysIterator.hasNext()) {
            Object key = keysIterator.next();
            if (!super.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when at least one mapping was removed, judged by comparing count before and after; keys
     * that are absent or repeated change nothing.
     */
    public final boolean removeAllKeys(Collection keys) {
        int originalSize = this.count;
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            super.remove(iterator.next());
        }
        if (originalSize != this.count) {
            return true;
        }
        return false;
    }

    @Override
    public final Set keySet() {
        ArrayMapKeys keySetView = this.keySetView;
        if (keySetView == null) {
            ArrayMapKeys p = new ArrayMapKeys(this);
            this.keySetView = p;
            return p;
        }
        return keySetView;
    }

    @Override
    public final void putAll(Map from) {
        // Capacity becomes count plus from.size(), the most the map can hold after the puts; keys
        // already present or repeated just overwrite, so the arrays can end larger than needed.
        // The entries array gets twice that length.
        int currentSize = this.count + from.size();
        int currentModifications = this.count;
        int[] currentHashes = this.hashes;
        if (currentHashes.length < currentSize) {
            this.hashes = Arrays.copyOf(currentHashes, currentSize);
            this.entries = Arrays.copyOf(this.entries, currentSize * 2);
        }
        if (this.count != currentModifications) {
            throw new ConcurrentModificationException();
        }
        for (Map.Entry entry : (Set<Map.Entry>) from.entrySet()) {
            Object putKey = entry.getKey();
            Object putValue = entry.getValue();
            this.put(putKey, putValue);
        }
    }

    @Override
    public final Collection values() {
        ArrayMapValues valuesView = this.valuesView;
        if (valuesView == null) {
            ArrayMapValues t = new ArrayMapValues(this);
            this.valuesView = t;
            return t;
        }
        return valuesView;
    }
}
