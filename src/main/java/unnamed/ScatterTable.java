package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * The open-addressed layout of the scatter set and maps. Slot i keeps its key in keys[i] and a
 * control byte in metadata, eight to a long, lowest byte first: below 0x80 an occupied slot
 * (the low seven bits of the key's hash), 0x80 empty, 0xFE removed, 0xFF the sentinel after the
 * last slot. Callers scan metadata themselves, words 0 to length - 2 and seven slots of the
 * last, so the slot count (capacity) is always 2^n - 1.
 */
abstract class ScatterTable {
    static final long EMPTY = 0x80L, DELETED = 0xFEL, SENTINEL = 0xFFL;
    public long[] metadata;
    public Object[] keys;
    public int size;
    int capacity;
    /** Empty slots that may still be taken before the table is rebuilt. */
    int growthLimit;

    ScatterTable() {
        resize(0);
    }

    static int hash(Object key) {
        int h = Objects.hashCode(key) * 0x9E3779B9;
        return h ^ (h << 16);
    }

    final long control(int index) {
        return metadata[index >> 3] >> ((index & 7) << 3) & 0xFFL;
    }

    final void setControl(int index, long value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = metadata[index >> 3] & ~(0xFFL << shift) | value << shift;
    }

    /** The slot of key, or -1. Probing starts at the hash's upper bits and stops at an empty slot. */
    final int findSlot(Object key) {
        int hash = hash(key);
        for (int i = (hash >>> 7) & capacity, n = 0; capacity > 0 && n <= capacity; i = (i + 1) & capacity, n++) {
            long c = control(i);
            if (c == EMPTY) {
                break;
            }
            if (c == (hash & 0x7F) && Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** The first empty or removed slot on hash's probe path. */
    final int freeSlot(int hash) {
        int i = (hash >>> 7) & capacity;
        while (control(i) < EMPTY || control(i) == SENTINEL) {
            i = (i + 1) & capacity;
        }
        return i;
    }

    /** The slot of key; a missing key is given one, and size grows. */
    final int insertSlot(Object key) {
        int slot = findSlot(key);
        if (slot >= 0) {
            return slot;
        }
        if (growthLimit == 0) {
            // Mostly removed slots: rebuild at the same size; else double.
            resize(capacity > 8 && size * 32L <= capacity * 25L ? capacity : capacity == 0 ? 7 : capacity * 2 + 1);
        }
        int hash = hash(key);
        slot = freeSlot(hash);
        if (control(slot) == EMPTY) {
            growthLimit--;
        }
        setControl(slot, hash & 0x7F);
        keys[slot] = key;
        size++;
        sync();
        return slot;
    }

    /** Empties the slot at index (found by a scan of metadata). */
    public void removeAt(int index) {
        setControl(index, DELETED);
        keys[index] = null;
        size--;
        sync();
    }

    /** The next occupied slot from index on, or -1. */
    final int nextSlot(int index) {
        for (; index < capacity; index++) {
            if (control(index) < EMPTY) {
                return index;
            }
        }
        return -1;
    }

    final void resize(int newCapacity) {
        long[] oldMetadata = metadata;
        Object[] oldKeys = keys;
        int oldCapacity = capacity;
        capacity = newCapacity;
        metadata = new long[(newCapacity + 15 & ~7) >> 3];
        Arrays.fill(metadata, 0x8080808080808080L);
        setControl(newCapacity, SENTINEL);
        keys = new Object[newCapacity];
        growthLimit = (newCapacity == 7 ? 6 : newCapacity - newCapacity / 8) - size;
        int[] moves = new int[oldCapacity];
        for (int i = 0; i < oldCapacity; i++) {
            moves[i] = -1;
            if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xFFL) < EMPTY) {
                int hash = hash(oldKeys[i]);
                int slot = freeSlot(hash);
                setControl(slot, hash & 0x7F);
                keys[slot] = oldKeys[i];
                moves[i] = slot;
            }
        }
        moveValues(moves);
        sync();
    }

    /** Moves the values of slot i to slot moves[i] (-1: empty) in arrays of the new capacity. */
    void moveValues(int[] moves) {
    }

    /** Copies the arrays and size to the fields that callers read under other names. */
    void sync() {
    }

    /** Empties every slot and keeps the capacity. */
    final void clearSlots() {
        Arrays.fill(metadata, 0x8080808080808080L);
        setControl(capacity, SENTINEL);
        Arrays.fill(keys, null);
        size = 0;
        growthLimit = capacity == 7 ? 6 : capacity - capacity / 8;
        sync();
    }
}
