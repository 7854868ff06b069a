package unnamed;

/**
 * The nested-scroll scope of a scrolling logic (NestedScrollScope): a scrolls by an offset through
 * the logic's current scroll scope and gives the offset consumed.
 */
public final class f13 {
    public final h13 a;

    public f13(h13 logic) {
        this.a = logic;
    }

    public long a(long offset, int source) {
        return a.c(a.k, offset, source);
    }
}
