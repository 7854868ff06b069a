/*
 * Stores elements in backing[0, size) and grows the array on insert. Every mutator first calls
 * checkMutable and checkIndex; add and remove also bump AbstractList's modCount, which
 * ListBuilderIterator compares to detect changes made behind it, while set leaves modCount alone.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * The list behind buildList: a growable array that becomes read-only once built
 * (CollectionUtils.build). Building an empty builder gives the shared EMPTY list instead.
 */
public final class ListBuilder extends AbstractList implements RandomAccess, Serializable, MappedMarker {
    public static final ListBuilder EMPTY = new ListBuilder(0);

    static {
        // Makes the shared empty list reject all changes from the start.
        EMPTY.readOnly = true;
    }

    public Object[] backing;
    public int size;
    public boolean readOnly;

    public ListBuilder(int initialCapacity) {
        this.backing = new Object[initialCapacity];
    }

    /** Throws once the list has been built. */
    public void checkMutable() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Object get(int index) {
        // Reads stay allowed after the list is built; only mutators check readOnly.
        checkIndex(index, false);
        return this.backing[index];
    }

    @Override
    public Object set(int index, Object element) {
        checkMutable();
        checkIndex(index, false);
        Object old = this.backing[index];
        this.backing[index] = element;
        return old;
    }

    @Override
    public void add(int index, Object element) {
        checkMutable();
        checkIndex(index, true);
        this.modCount++;
        if (this.size == this.backing.length) {
            // Grows by half, to at least 10: a list full at 4 grows to 10, at 20 to 30, and a
            // capacity-0 list gets 10 on its first add.
            this.backing = Arrays.copyOf(this.backing, Math.max(10, this.size + (this.size >> 1)));
        }
        // Shifts the tail one slot right; appending at index size copies nothing.
        System.arraycopy(this.backing, index, this.backing, index + 1, this.size - index);
        this.backing[index] = element;
        this.size++;
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        checkIndex(index, false);
        this.modCount++;
        Object old = this.backing[index];
        System.arraycopy(this.backing, index + 1, this.backing, index, this.size - index - 1);
        // Clears the freed last slot so the array stops referencing the removed element.
        this.backing[--this.size] = null;
        return old;
    }

    @Override
    public Iterator iterator() {
        return new ListBuilderIterator(this, 0);
    }

    @Override
    public ListIterator listIterator() {
        return new ListBuilderIterator(this, 0);
    }

    @Override
    public ListIterator listIterator(int index) {
        // Like add, a list iterator may start at size, before no element.
        checkIndex(index, true);
        return new ListBuilderIterator(this, index);
    }

    int modCount() {
        return this.modCount;
    }

    /** An insertion position may also be size itself, an element index may not. */
    private void checkIndex(int index, boolean position) {
        // With size 3, get(3) throws while add(3, x) appends.
        if (index < 0 || index > this.size || (index == this.size && !position)) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.size);
        }
    }
}
