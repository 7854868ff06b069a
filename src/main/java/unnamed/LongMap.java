package unnamed;

/**
 * A mutable map from longs to objects in the scatter layout (see ScatterTable); keys are kept
 * boxed. Callers read the values as values or elements.
 */
public final class LongMap extends ScatterTable {
    public Object[] values, elements;

    /** The slot of key, given one when missing; the caller stores the value there. */
    public int insertIndex(long key) {
        return insertSlot(key);
    }

    /** Empties every slot and keeps the capacity. */
    public void clear() {
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        setControl(capacity, SENTINEL);
        java.util.Arrays.fill(keys, null);
        java.util.Arrays.fill(values, null);
        size = 0;
        growthLimit = capacity == 7 ? 6 : capacity - capacity / 8;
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

    @Override
    void sync() {
        elements = values;
    }
}
