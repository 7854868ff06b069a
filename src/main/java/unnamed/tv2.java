package unnamed;

/** ripple(bounded, radius, color); mask bits 1, 2, 4 leave bounded, radius and color at their defaults (true, unspecified). */
public final class tv2 {
    private tv2() {
    }

    public static vv2 a(float radius, int mask, boolean bounded) {
        return new vv2((mask & 1) != 0 || bounded, (mask & 2) != 0 ? Float.NaN : radius, ColorValue.unspecified);
    }
}
