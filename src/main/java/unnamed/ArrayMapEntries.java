/*
 * Exposes an ArrayMap's mappings as a set read straight from its arrays, with no copying.
 * IndexIterator also serves the key and value views and walks positions from 0 to count through
 * keyAt and valueAt. Its remove goes through removeAt and each entry's setValue through
 * setValueAt, so changes show in the map at once.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** The entry set of an ArrayMap: a live view whose entries write through to the map. */
public final class ArrayMapEntries extends AbstractSet {
    public final ArrayMap map;

    public ArrayMapEntries(ArrayMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        // Mode 2 yields entry objects.
        return new IndexIterator(map, 2);
    }

    @Override
    public int size() {
        return map.count;
    }

    /** Walks the map by index: mode 0 gives keys, 1 values, 2 entries. */
    static final class IndexIterator implements Iterator {
        final ArrayMap map;
        final int mode;
        int index;
        boolean canRemove;

        IndexIterator(ArrayMap map, int mode) {
            this.map = map;
            this.mode = mode;
        }

        @Override
        public boolean hasNext() {
            return index < map.count;
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // Position of the element being returned; the entry below captures it.
            int i = index++;
            canRemove = true;
            if (mode == 0) {
                return map.keyAt(i);
            }
            if (mode == 1) {
                return map.valueAt(i);
            }
            // A fresh entry holding key and value; setValue updates it, writes to position i of
            // the map and returns the map's previous value.
            return new AbstractMap.SimpleEntry(map.keyAt(i), map.valueAt(i)) {
                @Override
                public Object setValue(Object value) {
                    super.setValue(value);
                    return map.setValueAt(i, value);
                }
            };
        }

        @Override
        public void remove() {
            // Allows one remove per call to next.
            if (!canRemove) {
                throw new IllegalStateException();
            }
            canRemove = false;
            // Steps back because removeAt shifts the next element into the removed slot, so that
            // element is not skipped.
            map.removeAt(--index);
        }
    }
}
