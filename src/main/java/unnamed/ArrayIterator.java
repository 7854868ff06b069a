package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks a read-only list by index from the first element. Callers pass kind 0, the only kind.
 */
public final class ArrayIterator implements Iterator, MappedMarker {
    public final int kind;
    private final List list;
    private int index;

    public ArrayIterator(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.index++);
    }
}
