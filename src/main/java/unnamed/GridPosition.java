package unnamed;

/** Where an icon sits in a small icon grid: its column and its row. */
public final class GridPosition {
    public final int column;
    public final int row;

    public GridPosition(int column, int row) {
        this.column = column;
        this.row = row;
    }
}
