package unnamed;

/**
 * Stroke draw style. Caps (Butt, Round, Square) and joins (Miter, Round, Bevel) are numbered in
 * android.graphics.Paint's order.
 */
public final class StrokeStyle extends f34 {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /** With defaults: bit 2 of mask gives miter 4, bit 4 cap Butt, bit 8 join Miter. */
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
