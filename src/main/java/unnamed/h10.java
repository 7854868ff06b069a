package unnamed;

/**
 * The catalog screen's own state, which the catalog view model combines with the gate and the
 * settings (CombineTransform kind 0): two flags, false at the start. The constructor takes the
 * defaults mask (bits 0 and 1: both flags at their defaults).
 */
public final class h10 {
    public final boolean a;
    public final boolean b;

    public h10(boolean a, boolean b) {
        this.a = a;
        this.b = b;
    }

    public h10(int mask) {
        this(false, false);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h10 && a == ((h10) other).a && b == ((h10) other).b;
    }

    @Override
    public int hashCode() {
        return (a ? 2 : 0) + (b ? 1 : 0);
    }
}
