/*
 * Corner size fixed in dp: toPx ignores the shape's size and converts the stored dp through the
 * density, so a 4 dp corner stays 4 dp on any shape.
 */
package unnamed;

/** Corner size of a fixed number of dp. */
public final class hn0 implements CornerSize {
    public final float size;

    public hn0(float size) {
        this.size = size;
    }

    @Override
    public float toPx(long shapeSize, Density density) {
        return density.toPx(size);
    }

    @Override
    public boolean equals(Object obj) {
        // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart.
        return obj instanceof hn0 && Float.compare(size, ((hn0) obj).size) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + size + ".dp)";
    }
}
