package unnamed;

/**
 * The scatter map that a composable remembers to keep one content lambda per key (Pairs' carousel
 * content): e is its size, c tells whether a key is in it, a empties it; m and g put and get.
 */
public final class SlotTable extends SetStorage {
    public int e;

    public boolean c(Object key) {
        return b(key);
    }

    public void a() {
        clear();
    }

    @Override
    void sync() {
        e = size;
    }
}
