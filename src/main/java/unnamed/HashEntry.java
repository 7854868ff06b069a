package unnamed;

/** An installed package and its version code. */
public final class HashEntry {
    public final String key;
    public final Long value;

    public HashEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
