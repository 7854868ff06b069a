/*
 * Holds the shared cursor of a read-only list iterator: index is the next position and size its
 * end, while subclasses supply next and previous.
 */
package unnamed;

import java.util.ListIterator;

/** A read-only list iterator over positions 0 to size - 1; subclasses give next and previous. */
public abstract class VectorIteratorBase implements ListIterator, MappedMarker {
    public int index, size;

    public VectorIteratorBase(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        // With index 0 and size 0, an empty list has neither next nor previous.
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        // Set and add reuse remove, so every change throws UnsupportedOperationException.
        remove();
    }

    @Override
    public void add(Object element) {
        remove();
    }
}
