/*
 * Walks a ListBuilder's backing array directly, with a cursor index between elements and
 * lastIndex, the element last returned or -1. Each operation first compares the list's modCount
 * with the one recorded at construction or after this iterator's own add or remove, so only
 * changes made through the iterator keep it usable.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Iterator of a ListBuilder. It fails with ConcurrentModificationException once the list was
 * changed other than through it. NavigationKt reads it as an IndexIterator (its walk over a list by index).
 */
public final class ListBuilderIterator extends IndexIterator implements ListIterator, MappedMarker {
    private final ListBuilder list;
    private int index;
    private int lastIndex = -1;
    private int expectedModCount;

    public ListBuilderIterator(ListBuilder list, int index) {
        super(list, index);
        this.list = list;
        this.index = index;
        this.expectedModCount = list.modCount();
    }

    private void checkForComodification() {
        if (this.list.modCount() != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    @Override
    public Object next() {
        checkForComodification();
        if (this.index >= this.list.size) {
            throw new NoSuchElementException();
        }
        this.lastIndex = this.index++;
        return this.list.backing[this.lastIndex];
    }

    @Override
    public Object previous() {
        checkForComodification();
        if (this.index <= 0) {
            throw new NoSuchElementException();
        }
        // From cursor 2, previous returns element 1 and leaves the cursor at 1.
        this.lastIndex = --this.index;
        return this.list.backing[this.lastIndex];
    }

    @Override
    public void add(Object element) {
        checkForComodification();
        // Inserts at the cursor and steps past it, so next returns the element after the inserted
        // one; set and remove then need a fresh next or previous.
        this.list.add(this.index++, element);
        this.lastIndex = -1;
        this.expectedModCount = this.list.modCount();
    }

    @Override
    public void set(Object element) {
        checkForComodification();
        if (this.lastIndex == -1) {
            throw new IllegalStateException("Call next() or previous() before replacing element from the iterator.");
        }
        // set does not change modCount, so no resync is needed.
        this.list.set(this.lastIndex, element);
    }

    @Override
    public void remove() {
        checkForComodification();
        if (this.lastIndex == -1) {
            throw new IllegalStateException("Call next() or previous() before removing element from the iterator.");
        }
        this.list.remove(this.lastIndex);
        // After next the cursor steps back onto the removed slot; after previous it already points
        // there.
        this.index = this.lastIndex;
        this.lastIndex = -1;
        this.expectedModCount = this.list.modCount();
    }
}
