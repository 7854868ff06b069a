package unnamed;

/**
 * A mutable map from objects to ints in the scatter layout (see ScatterTable). Callers read
 * the arrays under two names each: controlWords or a (metadata), keys or b, hashes or c (the
 * values), and e (size).
 */
public final class ObjectIntTable extends ScatterTable {
    public int[] hashes, c;
    public long[] controlWords, a;
    public Object[] b;
    public int e;

    public void put(Object key, int value) {
        // insertSlot may grow the arrays, so the slot is found before hashes is read.
        int slot = insertSlot(key);
        hashes[slot] = value;
    }

    @Override
    void moveValues(int[] moves) {
        int[] moved = new int[capacity];
        for (int i = 0; i < moves.length; i++) {
            if (moves[i] >= 0) {
                moved[moves[i]] = hashes[i];
            }
        }
        hashes = moved;
    }

    @Override
    void sync() {
        c = hashes;
        controlWords = a = metadata;
        b = keys;
        e = size;
    }
}
