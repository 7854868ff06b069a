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
        clearSlots();
        java.util.Arrays.fill(values, null);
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
