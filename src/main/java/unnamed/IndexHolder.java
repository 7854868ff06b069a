package unnamed;

/** A lazy item's key as ActionBlock kind 18 reads it: value is handed to the content with its type. */
public final class IndexHolder {
    public final Object value;

    public IndexHolder(Object value) {
        this.value = value;
    }
}
