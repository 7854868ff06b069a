package unnamed;

/** Horizontal arrangement under its short names: a is the spacing, g places sizes into positions. */
public interface vm0 {
    float a();

    void g(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] positions);
}
