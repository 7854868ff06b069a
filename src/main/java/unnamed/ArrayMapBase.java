/*
 * Keeps a map in two parallel arrays. indexOfKey is the hub that get, containsKey, put and remove
 * all go through. When it finds no equal key, its negative result is the bitwise complement of an
 * insertion point, and put shifts the new entry in there so hashes stay sorted. Only the first
 * count slots of each array are in use. Capacity grows in put and never shrinks, while removeAt
 * clears the vacated tail. equals and hashCode follow the java.util.Map contracts, so instances
 * compare with other maps.
 */
package unnamed;

import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Objects;

/**
 * A map kept in two arrays: hashes sorted ascending, and entries holding key and value side by
 * side (key at 2i, value at 2i + 1). Lookups binary-search the hash and then scan its equal run.
 */
public class ArrayMapBase {
    /**
     * Sorted ascending over [0, count); a null key is stored with hash 0.
     */
    public int[] hashes = new int[0];
    public Object[] entries = new Object[0];
    /**
     * Number of live mappings; slots at or past it in both arrays are spare capacity.
     */
    public int count;

    public int indexOfKey(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        // Searches only the live prefix; with duplicate hashes binarySearch may land anywhere in
        // the equal run, so both directions are scanned below.
        int index = Arrays.binarySearch(hashes, 0, count, hash);
        // No key has this hash, and the negative value already encodes the insertion point that
        // put uses.
        if (index < 0) {
            return index;
        }
        for (int i = index; i < count && hashes[i] == hash; i++) {
            if (Objects.equals(key, entries[2 * i])) {
                return i;
            }
        }
        // Scans backwards from just before the hit to cover the rest of the equal-hash run.
        for (int i = index - 1; i >= 0 && hashes[i] == hash; i--) {
            if (Objects.equals(key, entries[2 * i])) {
                return i;
            }
        }
        // The hash exists but no key is equal, so ~index places a new key inside that run: hashes
        // [3,7,7,9] with a hit at 1 give ~1, insertion at 1, order kept.
        return ~index;
    }

    public Object keyAt(int index) {
        return entries[2 * index];
    }

    public Object valueAt(int index) {
        return entries[2 * index + 1];
    }

    public Object setValueAt(int index, Object value) {
        Object old = entries[2 * index + 1];
        entries[2 * index + 1] = value;
        return old;
    }

    public int size() {
        return count;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        for (int i = 0; i < count; i++) {
            if (Objects.equals(value, entries[2 * i + 1])) {
                return true;
            }
        }
        return false;
    }

    public Object get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? entries[2 * index + 1] : null;
    }

    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        index = ~index;
        int size = count;
        if (size == hashes.length) {
            // Grows to 4 from below 4, otherwise by half: 4 to 6, 6 to 9.
            int capacity = size < 4 ? 4 : size + (size >> 1);
            hashes = Arrays.copyOf(hashes, capacity);
            entries = Arrays.copyOf(entries, capacity * 2);
        }
        // Fails if count changed while the arrays were being copied.
        if (size != count) {
            throw new ConcurrentModificationException();
        }
        // Opens a gap at index by shifting the tail up one slot; entries moves two cells per slot.
        System.arraycopy(hashes, index, hashes, index + 1, size - index);
        System.arraycopy(entries, 2 * index, entries, 2 * index + 2, 2 * (size - index));
        hashes[index] = key == null ? 0 : key.hashCode();
        entries[2 * index] = key;
        entries[2 * index + 1] = value;
        count = size + 1;
        return null;
    }

    public Object remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public Object removeAt(int index) {
        Object old = entries[2 * index + 1];
        int last = count - 1;
        System.arraycopy(hashes, index + 1, hashes, index, last - index);
        System.arraycopy(entries, 2 * index + 2, entries, 2 * index, 2 * (last - index));
        // Clears the freed last pair so the arrays keep no reference to the removed key or value.
        entries[2 * last] = null;
        entries[2 * last + 1] = null;
        count = last;
        return old;
    }

    public void clear() {
        // Drops the capacity too, unlike removeAt.
        hashes = new int[0];
        entries = new Object[0];
        count = 0;
    }

    /** Equal to any map with the same mappings. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Map) || ((Map) other).size() != count) {
            return false;
        }
        Map map = (Map) other;
        for (int i = 0; i < count; i++) {
            Object key = entries[2 * i];
            Object value = entries[2 * i + 1];
            // A null value matches a null from map.get only if the other map really holds the key.
            if (!Objects.equals(value, map.get(key)) || value == null && !map.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    /** The sum of key hash xor value hash, as Map specifies. */
    @Override
    public int hashCode() {
        int result = 0;
        for (int i = 0; i < count; i++) {
            // Uses the stored key hashes, so a null key contributes 0.
            result += hashes[i] ^ Objects.hashCode(entries[2 * i + 1]);
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        for (int i = 0; i < count; i++) {
            out.append(i > 0 ? ", " : "").append(entries[2 * i]).append('=').append(entries[2 * i + 1]);
        }
        return out.append('}').toString();
    }
}
