package unnamed;

/** Baseline shift of text as a multiple of its ascent (BaselineShift). */
public final class xs {
    public final float a;

    public xs(float multiplier) {
        this.a = multiplier;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof xs && Float.compare(((xs) other).a, a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return "BaselineShift(multiplier=" + a + ')';
    }
}
