package unnamed;

/**
 * Rect with four corner radii, each packed as x (high 32 bits) and y (low 32 bits) floats.
 * e, f, g and h are the short names of the radii, top-left first, then clockwise.
 */
public final class RoundedBox {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;
    public final long e;
    public final long f;
    public final long g;
    public final long h;

    public RoundedBox(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius,
            long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = e = topLeftRadius;
        this.topRightRadius = f = topRightRadius;
        this.bottomRightRadius = g = bottomRightRadius;
        this.bottomLeftRadius = h = bottomLeftRadius;
    }

    public float getWidth() {
        return right - left;
    }

    public float b() {
        return getWidth();
    }

    public float getHeight() {
        return bottom - top;
    }

    public float a() {
        return getHeight();
    }

    /** True when all four corners have the same radius and each corner's x equals its y. */
    public boolean isSimple() {
        return PackedOffset.xOf(topLeftRadius) == PackedOffset.yOf(topLeftRadius)
                && topLeftRadius == topRightRadius && topLeftRadius == bottomRightRadius
                && topLeftRadius == bottomLeftRadius;
    }

    /** A packed corner radius with value taken off x and y, not below 0. */
    public static long shrinkRadius(float value, long radius) {
        return OriginPacker.pack(Math.max(0.0f, PackedOffset.xOf(radius) - value), Math.max(0.0f, PackedOffset.yOf(radius) - value));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedBox)) {
            return false;
        }
        RoundedBox r = (RoundedBox) o;
        return Float.compare(left, r.left) == 0 && Float.compare(top, r.top) == 0 && Float.compare(right, r.right) == 0
                && Float.compare(bottom, r.bottom) == 0 && topLeftRadius == r.topLeftRadius
                && topRightRadius == r.topRightRadius && bottomRightRadius == r.bottomRightRadius
                && bottomLeftRadius == r.bottomLeftRadius;
    }

    @Override
    public int hashCode() {
        int hash = ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
        hash = (hash * 31 + Long.hashCode(topLeftRadius)) * 31 + Long.hashCode(topRightRadius);
        return (hash * 31 + Long.hashCode(bottomRightRadius)) * 31 + Long.hashCode(bottomLeftRadius);
    }
}
