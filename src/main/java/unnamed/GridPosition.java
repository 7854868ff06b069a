package unnamed;

/** Where an icon sits in a small icon grid: its column index and its row. */
public final class GridPosition {
    public final int index;
    public final int row;

    public GridPosition(int index, int row) {
        this.index = index;
        this.row = row;
    }
}
