package unnamed;

/**
 * The trailing child of FlowMeasurePolicy kind 2's row: when one is given, the last child is set
 * off by the tiny spacing instead of the item spacing.
 */
public interface TrailingItem {
}
