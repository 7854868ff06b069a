package unnamed;

/** Shape of a surface, clip or background: a makes its outline for a size (packed floats). */
public interface OutlineShape {
    ib0 a(long size, LayoutDirection layoutDirection, Density density);

    default ib0 createOutline(long size, LayoutDirection layoutDirection, Density density) {
        return a(size, layoutDirection, density);
    }
}
