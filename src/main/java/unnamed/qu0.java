package unnamed;

/** Equal spacing of a row's children: each one's x offset grows by b pixels. */
public final class qu0 {
    public final int b;

    public qu0(int spacing) {
        this.b = spacing;
    }
}
