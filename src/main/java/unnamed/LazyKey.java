package unnamed;

/** The content of one lazy item as composed: its key and its last known index (moved when the list changes). */
public final class LazyKey {
    public int index;
    public final Object key;

    public LazyKey(int index, Object key) {
        this.index = index;
        this.key = key;
    }
}
