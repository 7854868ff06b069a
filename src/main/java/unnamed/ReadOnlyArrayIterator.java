/*
 * Base for read-only iterators that walk a backing array up to a size limit. Subclasses supply
 * next, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyArrayIterator implements Iterator, MappedMarker {
    
    public int size;
    public Object[] array = EmptyArrays.e.d;
    public int index;

    public ReadOnlyArrayIterator() {
        super();
    }

    /**
     * reset repoints the iterator so one instance can be reused. Only size bounds iteration, not
     * the array's length.
     */
    public final void reset(Object[] array, int size, int index) {
        this.array = array;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        // Iteration ends once index reaches size, so a size of 0 yields nothing.
        return index < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
