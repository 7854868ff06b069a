package unnamed;

/** Layout of a pager's pages from its last measure: page size (b), spacing (c), orientation (e). */
public final class zg2 {
    public final int b;
    public final int c;
    public final Orientation e;

    public zg2(int pageSize, int pageSpacing, Orientation orientation) {
        this.b = pageSize;
        this.c = pageSpacing;
        this.e = orientation;
        this.pageSize = pageSize;
        this.orientation = orientation;
    }

    /** Other names of b and e. */
    public final int pageSize;
    public final Orientation orientation;
}
