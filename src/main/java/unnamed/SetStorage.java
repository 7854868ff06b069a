package unnamed;

/**
 * A mutable hash map in the scatter layout (see ScatterTable): the value of keys[i] is
 * values[i]; callers walk metadata, keys and values directly.
 */
public class SetStorage extends ScatterTable {
    public Object[] values;

    /** The value of key, or null. */
    public Object get(Object key) {
        int slot = findSlot(key);
        return slot < 0 ? null : values[slot];
    }

    /** Sets the value of key; gives the previous one, or null. */
    public Object put(Object key, Object value) {
        int slot = insertSlot(key);
        Object previous = values[slot];
        values[slot] = value;
        return previous;
    }

    public Object remove(Object key) {
        int slot = findSlot(key);
        if (slot < 0) {
            return null;
        }
        Object previous = values[slot];
        removeAt(slot);
        return previous;
    }

    /** The short names that callers use for containsKey, get and put. */
    public boolean b(Object key) {
        return findSlot(key) >= 0;
    }

    public Object g(Object key) {
        return get(key);
    }

    public Object m(Object key, Object value) {
        return put(key, value);
    }

    @Override
    public void removeAt(int index) {
        values[index] = null;
        super.removeAt(index);
    }

    @Override
    void moveValues(int[] moves) {
        Object[] moved = new Object[capacity];
        for (int i = 0; i < moves.length; i++) {
            if (moves[i] >= 0) {
                moved[moves[i]] = values[i];
            }
        }
        values = moved;
    }

    public void clear() {
        clearSlots();
        java.util.Arrays.fill(values, null);
    }
}
