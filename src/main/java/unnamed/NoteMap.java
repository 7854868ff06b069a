/*
 * Insertion-ordered map: put appends the key and value to parallel arrays at the next slot and
 * records that slot in a HashMap index, and get and containsKey go through that index. Removal
 * clears a slot and marks it -1 instead of shifting, so later slots keep their positions and the
 * entry-set iterator skips marked slots. modCount lets an iterator notice changes made outside it.
 * build freezes the map, after which put, remove, clear and entry setValue throw.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * The map behind buildMap: entries sit in slots in insertion order and the map becomes read-only
 * once built. A removed entry leaves its slot empty (keys[slot] < 0), and iterators skip it.
 */
public final class NoteMap extends AbstractMap implements Serializable, MappedMarker {
    public static final NoteMap EMPTY = new NoteMap();

    static {
        // EMPTY is frozen when the class loads, so put, remove or clear on this shared instance
        // throws.
        EMPTY.readOnly = true;
    }

    /**
     * Parallel arrays indexed by slot; all three start at 8 and grow together in put.
     */
    public Object[] keysArray = new Object[8];
    public Object[] valuesArray = new Object[8];
    /** Per slot: the slot's own index while it holds an entry, -1 once removed. */
    public int[] keys = new int[8];
    /** Slots used so far, empty ones included. */
    public int size;
    /**
     * Bumped by each put of a new key and each removal, but not when an existing key's value is
     * replaced.
     */
    public int modCount;
    /**
     * Live entries: size minus emptied slots. For example, three puts and one remove give size 3
     * and count 2.
     */
    private int count;
    private boolean readOnly;
    /**
     * Maps each live key to its slot, so presence does not depend on the stored value, even a null
     * one.
     */
    private final HashMap<Object, Integer> slots = new HashMap<>();

    /**
     * Freezes this map and returns it, or EMPTY when no live entries are left; a second build
     * throws because the map is already read-only.
     */
    public NoteMap build() {
        checkMutable();
        this.readOnly = true;
        return this.count > 0 ? this : EMPTY;
    }

    /** BaseMapIterator's name for checkMutable. */
    public void compact() {
        checkMutable();
    }

    /** Throws once the map has been built; every change passes here first. */
    public void checkMutable() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int size() {
        return this.count;
    }

    @Override
    public boolean containsKey(Object key) {
        return this.slots.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        Integer slot = this.slots.get(key);
        return slot == null ? null : this.valuesArray[slot];
    }

    @Override
    public Object put(Object key, Object value) {
        checkMutable();
        // An existing key keeps its slot and its place in the order; only the value changes, and
        // modCount stays the same.
        Integer slot = this.slots.get(key);
        if (slot != null) {
            Object old = this.valuesArray[slot];
            this.valuesArray[slot] = value;
            return old;
        }
        // Emptied slots are never reused, so they count toward fullness. Capacity then doubles,
        // for example from 8 to 16.
        if (this.size == this.keys.length) {
            int capacity = this.size * 2;
            this.keysArray = Arrays.copyOf(this.keysArray, capacity);
            this.valuesArray = Arrays.copyOf(this.valuesArray, capacity);
            this.keys = Arrays.copyOf(this.keys, capacity);
        }
        // Appends after the last used slot: the first put lands in slot 0, and the ninth lands in
        // slot 8 after growth.
        int index = this.size++;
        this.keysArray[index] = key;
        this.valuesArray[index] = value;
        this.keys[index] = index;
        this.slots.put(key, index);
        this.count++;
        this.modCount++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        Integer slot = this.slots.get(key);
        if (slot == null) {
            return null;
        }
        Object old = this.valuesArray[slot];
        removeAt(slot);
        return old;
    }

    /** Empties the slot at index; the slots after it keep their places. */
    public void removeAt(int index) {
        // The key is taken out of the index while keysArray still holds it, since the lookup needs
        // it.
        this.slots.remove(this.keysArray[index]);
        this.keysArray[index] = null;
        this.valuesArray[index] = null;
        this.keys[index] = -1;
        this.count--;
        this.modCount++;
    }

    @Override
    public void clear() {
        checkMutable();
        // Empties every live slot; size is not reset, so later puts keep appending after the old
        // slots.
        for (int i = 0; i < this.size; i++) {
            if (this.keys[i] >= 0) {
                removeAt(i);
            }
        }
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new Iterator() {
                    private int index;
                    private int lastIndex = -1;
                    // Snapshot taken when the iterator is made; a new-key put or a removal made
                    // elsewhere then makes next and remove throw.
                    private int expectedModCount = modCount;

                    @Override
                    public boolean hasNext() {
                        // Moves index onto the next live slot, or onto size when none is left.
                        while (this.index < size && keys[this.index] < 0) {
                            this.index++;
                        }
                        return this.index < size;
                    }

                    @Override
                    public Object next() {
                        if (modCount != this.expectedModCount) {
                            throw new ConcurrentModificationException();
                        }
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // Remembers the slot for remove and steps past it.
                        this.lastIndex = this.index++;
                        int slot = this.lastIndex;
                        // setValue writes through to valuesArray as well as the entry's own copy,
                        // and leaves modCount alone, so iteration continues.
                        return new SimpleEntry(keysArray[slot], valuesArray[slot]) {
                            @Override
                            public Object setValue(Object value) {
                                checkMutable();
                                valuesArray[slot] = value;
                                return super.setValue(value);
                            }
                        };
                    }

                    @Override
                    public void remove() {
                        if (modCount != this.expectedModCount) {
                            throw new ConcurrentModificationException();
                        }
                        if (this.lastIndex == -1) {
                            throw new IllegalStateException("Call next() before removing element from the iterator.");
                        }
                        checkMutable();
                        // The iterator adopts the new modCount so its own removal does not trip
                        // the check; resetting lastIndex rejects a second remove before the next
                        // call to next.
                        removeAt(this.lastIndex);
                        this.lastIndex = -1;
                        this.expectedModCount = modCount;
                    }
                };
            }

            @Override
            public int size() {
                // Counts live entries, not used slots.
                return count;
            }
        };
    }
}
