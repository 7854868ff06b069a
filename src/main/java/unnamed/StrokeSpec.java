package unnamed;

/** Border stroke: a width in dp and the brush it is drawn with. */
public final class StrokeSpec {
    public final float width;
    public final PaintBrush brush;

    public StrokeSpec(float width, PaintBrush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof StrokeSpec)) {
            return false;
        }
        StrokeSpec other = (StrokeSpec) obj;
        return Float.compare(width, other.width) == 0 && brush.equals(other.brush);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + brush.hashCode();
    }
}
