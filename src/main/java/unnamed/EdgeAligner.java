package unnamed;

/** Aligns free space of the given size: the offset to shift the group by. */
public interface EdgeAligner {
    int align(int size, LayoutDirection direction);
}
