package unnamed;

/**
 * A text field's layout result (a) with the coordinates of its inner text box (b) and of its
 * decoration box (c), to move positions between the two; without attached coordinates a position
 * stays as it is.
 */
public final class LayoutResultProxy {
    public final TextLayoutResult a;
    public dn1 b;
    public dn1 c;

    public LayoutResultProxy(TextLayoutResult value) {
        this.a = value;
    }

    /** A position in the decoration box, in the inner text box's coordinates. */
    public long d(long position) {
        return b != null && c != null && b.v() && c.v() ? b.q(c, position) : position;
    }

    /** A position in the inner text box, in the decoration box's coordinates. */
    public long e(long position) {
        return b != null && c != null && b.v() && c.v() ? c.q(b, position) : position;
    }
}
