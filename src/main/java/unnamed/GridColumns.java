package unnamed;

/** How a lazy grid splits its cross axis into columns (GridCells). */
public interface GridColumns {
}
