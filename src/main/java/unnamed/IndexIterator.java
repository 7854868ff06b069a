/*
 * Walks a list by position, reading and writing through the list's own get, set, add and remove
 * calls. index is the position of the next element. lastIndex is the element that set and remove
 * act on. After remove or add, the cursor still points at the element that was next before the
 * call.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A list iterator that walks a list by index, from a start index on.
 */
public class IndexIterator implements ListIterator {
    private final List list;
    private int index;
    // index of the element last returned, -1 after add or remove
    private int lastIndex = -1;

    public IndexIterator(List list, int index) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (index >= list.size()) {
            throw new NoSuchElementException();
        }
        lastIndex = index++;
        return list.get(lastIndex);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (index <= 0) {
            throw new NoSuchElementException();
        }
        lastIndex = --index;
        return list.get(lastIndex);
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
        if (lastIndex == -1) {
            throw new IllegalStateException("Call next() or previous() before removing element from the iterator.");
        }
        list.remove(lastIndex);
        // After next, the cursor steps back onto the removed slot, so the following element is
        // returned next. After previous, the cursor is already there.
        index = lastIndex;
        lastIndex = -1;
    }

    @Override
    public void set(Object element) {
        if (lastIndex == -1) {
            throw new IllegalStateException("Call next() or previous() before replacing element from the iterator.");
        }
        list.set(lastIndex, element);
    }

    @Override
    public void add(Object element) {
        // Inserts before the cursor and steps past the new element, so next still returns the
        // element it would have returned before.
        list.add(index++, element);
        lastIndex = -1;
    }
}
