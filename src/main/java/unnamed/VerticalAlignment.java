package unnamed;

/** Vertical alignment: the y offset of content of height size in a space of height space. */
public interface VerticalAlignment {
    int align(int size, int space);
}
