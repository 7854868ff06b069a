package unnamed;

/** Horizontal alignment: the x offset of content of width size in a space, by layout direction. */
public interface HorizontalAlignment {
    int align(int size, int space, LayoutDirection layoutDirection);
}
