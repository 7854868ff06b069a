package unnamed;

/** A list item at index, with its value and the key it was anchored on (if any). */
public final class IndexEntry {
    public final int index;
    public final Object value;
    public final Integer key;

    public IndexEntry(int index, Object value, Integer key) {
        this.index = index;
        this.value = value;
        this.key = key;
    }
}
