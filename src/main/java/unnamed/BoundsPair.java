package unnamed;

/** The lower and upper bounds of an insets animation: the insets it starts and ends with. */
public final class BoundsPair {
    public final Object lower;
    public final Object upper;
    public final int kind;

    public BoundsPair(Object lower, Object upper, int kind) {
        this.lower = lower;
        this.upper = upper;
        this.kind = kind;
    }
}
