package unnamed;

/**
 * A mutable map from longs to objects in the scatter layout (see ScatterTable); keys are kept
 * boxed. Callers read the values as values or elements.
 */
public final class LongMap extends SetStorage {
    public Object[] elements;

    /** The slot of key, given one when missing; the caller stores the value there. */
    public int insertIndex(long key) {
        return insertSlot(key);
    }

    @Override
    void sync() {
        elements = values;
    }

    /** The value of key, or null (get under the short name). */
    public Object e(long key) {
        return get(key);
    }

    public LongMap() {
    }

    /** The capacity is only a hint: the table grows as keys come. */
    public LongMap(int capacity) {
    }
}
