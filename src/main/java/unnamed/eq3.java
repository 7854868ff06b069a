package unnamed;

import java.util.AbstractMap;

/**
 * Iterates the entries of one node of a MapStorage's trie; setting an entry's value puts it in
 * the builder that parent iterates.
 */
public final class eq3 extends ReadOnlyArrayIterator {
    public final EntryIterator parent;

    public eq3(EntryIterator parent) {
        this.parent = parent;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            Log2.fail();
        }
        Object key = array[index];
        Object value = array[index + 1];
        index += 2;
        return new AbstractMap.SimpleEntry(key, value) {
            @Override
            public Object setValue(Object newValue) {
                // The walk goes on over the old nodes, which hold the same keys.
                MapKeyIterator base = (MapKeyIterator) parent.source;
                base.map.put(key, newValue);
                base.expectedModCount = base.map.modCount;
                return super.setValue(newValue);
            }
        };
    }
}
