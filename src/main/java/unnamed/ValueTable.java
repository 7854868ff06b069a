package unnamed;

import java.util.Arrays;

/**
 * An immutable table of values by thread id, keys kept sorted; withEntry returns a new table, so
 * readers need no lock.
 */
public final class ValueTable {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public ValueTable(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /** The index of key, or a negative number when it is absent. */
    public int indexOf(long key) {
        return Arrays.binarySearch(keys, 0, size, key);
    }

    /** A table that also maps key to value (replacing an earlier value of key). */
    public ValueTable withEntry(long key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            Object[] newValues = Arrays.copyOf(values, size);
            newValues[index] = value;
            return new ValueTable(size, Arrays.copyOf(keys, size), newValues);
        }
        int insert = -index - 1;
        long[] newKeys = new long[size + 1];
        Object[] newValues = new Object[size + 1];
        System.arraycopy(keys, 0, newKeys, 0, insert);
        System.arraycopy(values, 0, newValues, 0, insert);
        newKeys[insert] = key;
        newValues[insert] = value;
        System.arraycopy(keys, insert, newKeys, insert + 1, size - insert);
        System.arraycopy(values, insert, newValues, insert + 1, size - insert);
        return new ValueTable(size + 1, newKeys, newValues);
    }
}
