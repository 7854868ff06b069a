package unnamed;

/** Color filter built from a platform color matrix filter; b keeps the matrix it was made from. */
public final class x50 extends ColorFilter {
    public float[] b;

    public x50(android.graphics.ColorFilter nativeFilter) {
        super(nativeFilter);
    }
}
