package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/** The values of an ArrayMap, in key-hash order: a live view. */
public final class ArrayMapValues extends AbstractCollection {
    public final ArrayMap map;

    public ArrayMapValues(ArrayMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new ArrayMapEntries.IndexIterator(map, 1);
    }

    @Override
    public int size() {
        return map.count;
    }
}
