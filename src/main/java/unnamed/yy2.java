package unnamed;

/** Vertical arrangement under its short names: a is the spacing, i places sizes into positions. */
public interface yy2 {
    float a();

    void i(Density density, int totalSize, int[] sizes, int[] positions);
}
