package unnamed;

/** Text shadow: color, packed offset and blur radius. b is no shadow (black, zero offset, no blur). */
public final class lk3 {
    public static final lk3 b = new lk3(ColorValue.black, 0L, 0.0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public lk3(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof lk3)) {
            return false;
        }
        lk3 other = (lk3) obj;
        return color == other.color && offset == other.offset && Float.compare(blurRadius, other.blurRadius) == 0;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(blurRadius);
    }
}
