package unnamed;

/** Size of a view's window: in pixels (a) and in dp (b), each a packed pair (width high). */
public final class hj0 {
    public final long a;
    public final long b;

    public hj0(long a, long b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof hj0 && ((hj0) other).a == a && ((hj0) other).b == b;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a) * 31 + Long.hashCode(b);
    }
}
