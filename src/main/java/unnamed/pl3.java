/*
 * An immutable pair of horizontal scale (a) and skew (b) with value equality; c is the identity,
 * scale 1 and no skew.
 */
package unnamed;

/** Horizontal scale and skew of glyphs (TextGeometricTransform). */
public final class pl3 {
    public static final pl3 c = new pl3(1.0f, 0.0f);

    public final float a;
    public final float b;

    public pl3(float scaleX, float skewX) {
        this.a = scaleX;
        this.b = skewX;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof pl3 && ((pl3) other).a == a && ((pl3) other).b == b;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold of scale then skew, matching the fields equals compares.
        return Float.hashCode(a) * 31 + Float.hashCode(b);
    }

    @Override
    public String toString() {
        return "TextGeometricTransform(scaleX=" + a + ", skewX=" + b + ')';
    }
}
