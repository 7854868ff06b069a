package unnamed;

/** A fixed number of grid columns or rows (GridCells.Fixed); each takes an equal share. */
public final class GridSpec implements GridColumns {
    public final int count;

    public GridSpec(int count) {
        this.count = count;
    }
}
