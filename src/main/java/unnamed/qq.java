package unnamed;

/** A cached font load: the typeface loaded (a), or null when loading failed. */
public final class qq {
    public final Object a;

    public qq(Object typeface) {
        this.a = typeface;
    }
}
