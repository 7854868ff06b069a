package unnamed;

/** How a lazy list's items are aligned across it. */
public interface ItemAlignment {
}
