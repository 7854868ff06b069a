package unnamed;

/** A lazy list's items as last read from their states: the item content, the per-index callback and the count. */
public final class ItemSpec {
    public final QuadInvoker value;
    public final Function1 callback;
    public final int count;

    public ItemSpec(QuadInvoker value, Function1 callback, int count) {
        this.value = value;
        this.callback = callback;
        this.count = count;
    }
}
