package unnamed;

/** The state a lazy list scrolls by (its first visible item and offset). */
public interface ListPosition {
}
