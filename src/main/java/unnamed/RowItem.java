package unnamed;

/** An item at either end of a LayoutRow. */
public interface RowItem {
}
