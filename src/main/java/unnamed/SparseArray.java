/*
 * Maps int keys to objects in two parallel arrays sorted by key, with RectFactory.binarySearch
 * finding keys among the first size slots. Slots that hold Launchers.DELETED count as empty: get
 * returns null for them and put reuses them. While garbage is true, size, keyAt and valueAt call
 * Launchers.gc first, and put does so when the arrays are full, so indices are always read after
 * that call.
 */
package unnamed;

import java.util.Arrays;

public final class SparseArray implements Cloneable {
    public boolean garbage;
    public int[] keys;
    public int size;
    public Object[] values;

    public SparseArray() {
        // Rounds 40 bytes up to the next (2^n - 12) size, then turns it into a slot count
        int n = 4;
        while (true) {
            // If no power of two up to 2^31 is large enough, the requested size is used unchanged.
            if (n >= 32) {
                n = 40;
                break;
            }
            int candidate = (1 << n) - 12;
            if (40 <= candidate) {
                n = candidate;
                break;
            }
            n++;
        }
        // For 40 the loop stops at n = 6, since 64 - 12 = 52, so both arrays start with 13 slots.
        int capacity = n / 4;
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }

    @Override // java.lang.Object
    public final SparseArray clone() {
        try {
            Object clone = super.clone();
            SparseArray sparseArray = (SparseArray) clone;
            // Both arrays are copied so the clone and the original can change independently,
            // though the stored values themselves are shared.
            sparseArray.keys = (int[]) this.keys.clone();
            sparseArray.values = (Object[]) this.values.clone();
            return sparseArray;
        } catch (CloneNotSupportedException e) {
            throw sneakyThrow(e);
        }
    }

    public final Object get(int key) {
        // A negative result means the key is missing, and a slot holding DELETED is also reported
        // as missing.
        int index = RectFactory.binarySearch(this.keys, this.size, key);
        if (index < 0) {
            return null;
        }
        Object[] valueArray = this.values;
        Object obj = valueArray[index];
        if (obj == Launchers.DELETED) {
            return null;
        }
        return obj;
    }

    public final int keyAt(int index) {
        if (this.garbage) {
            Launchers.gc(this);
        }
        return this.keys[index];
    }

    public final void put(int key, Object value) {
        int index = RectFactory.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        // The bitwise complement of the negative result gives the insertion point; a DELETED slot
        // there can be reused without shifting because the key order stays sorted.
        int insertAt = ~index;
        if (insertAt < this.size) {
            Object[] valueArray = this.values;
            if (valueArray[insertAt] == Launchers.DELETED) {
                this.keys[insertAt] = key;
                valueArray[insertAt] = value;
                return;
            }
        }
        // gc moves entries, so the insertion point is searched again afterwards.
        if (this.garbage && this.size >= this.keys.length) {
            Launchers.gc(this);
            insertAt = ~RectFactory.binarySearch(this.keys, this.size, key);
        }
        int currentSize = this.size;
        if (currentSize >= this.keys.length) {
            // Growth requests 4 units per slot for size + 1 entries: with 13 entries, 56 rounds up
            // to 128 - 12 = 116, giving 29 slots.
            int requested = (currentSize + 1) * 4;
            int n = 4;
            while (true) {
                if (n >= 32) {
                    n = requested;
                    break;
                }
                int candidate = (1 << n) - 12;
                if (requested <= candidate) {
                    n = candidate;
                    break;
                }
                n++;
            }
            int capacity = n / 4;
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
        int count = this.size;
        if (count - insertAt != 0) {
            // Shift the following entries one slot to the right
            int[] keyArray = this.keys;
            ArrayUtils.copyIntsInto(keyArray, keyArray, insertAt + 1, insertAt, count);
            Object[] valueArray = this.values;
            ArrayUtils.copyObjectsInto(valueArray, valueArray, insertAt + 1, insertAt, this.size);
        }
        this.keys[insertAt] = key;
        this.values[insertAt] = value;
        this.size++;
    }

    public final int size() {
        if (this.garbage) {
            Launchers.gc(this);
        }
        return this.size;
    }

    public final Object valueAt(int index) {
        if (this.garbage) {
            Launchers.gc(this);
        }
        // The index is checked against the array length rather than size.
        if (index < this.values.length) {
            return this.values[index];
        }
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public final String toString() {
        // Calling size() first runs gc when needed, so this.size below is the compacted count.
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int count = this.size;
        for (int index = 0; index < count; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(index));
            sb.append('=');
            Object value = valueAt(index);
            // A value that is this map prints as "(this Map)" instead of recursing into toString;
            // two entries print as {3=a, 7=b}.
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        String result = sb.toString();
        return result;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
