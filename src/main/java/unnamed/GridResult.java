package unnamed;

/** The cells of a lazy grid's cross axis (its slots): the size and the position of each. */
public final class GridResult {
    public final int[] sizes;
    public final int[] positions;

    /** The last int argument is not stored. */
    public GridResult(int[] sizes, int[] positions, int unused) {
        this.sizes = sizes;
        this.positions = positions;
    }
}
