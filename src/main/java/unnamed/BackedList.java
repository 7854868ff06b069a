package unnamed;

/** The values of a scatter map seen as a collection; MultiIterator walks them and removes through it. */
public final class BackedList {
    public final SetStorage backing;

    public BackedList(SetStorage backing) {
        this.backing = backing;
    }
}
