package unnamed;

/** The elements of a scatter table seen as a set; MultiIterator walks them and removes through it. */
public final class BackedSet {
    /** The table, under the two names that callers use. */
    public final ScatterTable backing, owner;

    public BackedSet(ScatterTable backing) {
        this.backing = this.owner = backing;
    }
}
