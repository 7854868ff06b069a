package unnamed;

/** A side of an image request size in pixels (px, also value); equal by value. */
public final class PixelDimension implements Dimension {
    public final int px;
    public final int value;

    public PixelDimension(int px) {
        this.px = value = px;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PixelDimension && ((PixelDimension) other).px == px;
    }

    @Override
    public int hashCode() {
        return px;
    }

    @Override
    public String toString() {
        return String.valueOf(px);
    }
}
