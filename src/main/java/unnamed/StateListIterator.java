/*
 * Walks a StateList by index: next is the cursor position, and last is the index of the element
 * just returned, or -1 when there is none. Every step goes through the list's get, set, add and
 * remove, so reads are reported and changes become new records.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Iterates a StateList through its list operations, so changes made through it are writes. */
public final class StateListIterator implements ListIterator<Object> {
    final StateList list;
    int next;
    /**
     * Stays -1 until next or previous returns an element, and returns to -1 after remove or add,
     * so set or remove at those points throws.
     */
    int last = -1;

    StateListIterator(StateList list, int index) {
        this.list = list;
        this.next = index;
    }

    @Override
    public boolean hasNext() {
        // Reads the current size on each call, so items added or removed elsewhere move the end.
        return next < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = next++;
        return list.get(last);
    }

    @Override
    public boolean hasPrevious() {
        return next > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        last = --next;
        return list.get(last);
    }

    @Override
    public int nextIndex() {
        return next;
    }

    @Override
    public int previousIndex() {
        return next - 1;
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.remove(last);
        // Later items shift down, so the cursor moves to the removed slot. After next() it drops
        // by one; after previous() it stays where it was.
        next = last;
        last = -1;
    }

    @Override
    public void set(Object element) {
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.set(last, element);
    }

    @Override
    public void add(Object element) {
        // Inserts before the cursor and steps past the new element, so a following next returns
        // the element that was at the cursor before.
        list.add(next++, element);
        last = -1;
    }
}
