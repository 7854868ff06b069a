package unnamed;

/** Places content of a packed int size in a packed int space; the result is a packed int offset. */
public interface Alignment {
    long align(long size, long space, LayoutDirection layoutDirection);
}
