/*
 * Keeps elements in a ring buffer: head is the array index of element 0, and element i sits at
 * (head + i) mod length. Adding at either end first grows the array when it is full, copying
 * elements out in order so that head becomes 0. Removal nulls the freed cell. Each change bumps
 * AbstractList's modCount, so the inherited iterator fails fast.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.NoSuchElementException;

/**
 * A double-ended queue on a circular array: adds and removes at both ends in constant time, and
 * reads by index from the head.
 */
public final class ObjectDeque extends AbstractList implements MappedMarker {
    private Object[] elements;
    private int head;
    private int size;

    public ObjectDeque() {
        this(10);
    }

    public ObjectDeque(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("Illegal Capacity: " + initialCapacity);
        }
        // A capacity of zero still gets one cell, so the modulo in slot never divides by zero.
        this.elements = new Object[Math.max(initialCapacity, 1)];
    }

    private int slot(int index) {
        return (this.head + index) % this.elements.length;
    }

    private void grow() {
        if (this.size == this.elements.length) {
            // Grows by about half plus one: 10 becomes 16, and 1 becomes 2.
            Object[] grown = new Object[this.size + (this.size >> 1) + 1];
            for (int i = 0; i < this.size; i++) {
                grown[i] = this.elements[slot(i)];
            }
            this.elements = grown;
            this.head = 0;
        }
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.size);
        }
        return this.elements[slot(index)];
    }

    public void addFirst(Object element) {
        grow();
        // Steps head back one cell, wrapping around; for example, head 0 in a length-16 array
        // becomes 15.
        this.head = (this.head - 1 + this.elements.length) % this.elements.length;
        this.elements[this.head] = element;
        this.size++;
        this.modCount++;
    }

    public void addLast(Object element) {
        grow();
        // slot(size) is the cell just past the last element.
        this.elements[slot(this.size)] = element;
        this.size++;
        this.modCount++;
    }

    @Override
    public boolean add(Object element) {
        addLast(element);
        return true;
    }

    public Object removeFirst() {
        if (this.size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        Object element = this.elements[this.head];
        this.elements[this.head] = null;
        // Advances head by one, wrapping to 0 past the end of the array.
        this.head = slot(1);
        this.size--;
        this.modCount++;
        return element;
    }

    public Object removeLast() {
        if (this.size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        int last = slot(this.size - 1);
        Object element = this.elements[last];
        this.elements[last] = null;
        this.size--;
        this.modCount++;
        return element;
    }

    @Override
    public void clear() {
        // Nulls the whole array rather than only the used cells, so the array holds no old
        // references.
        Arrays.fill(this.elements, null);
        this.head = 0;
        this.size = 0;
        this.modCount++;
    }
}
