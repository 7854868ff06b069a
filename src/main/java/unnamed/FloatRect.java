package unnamed;

/** Rect of floats (left, top, right, bottom). a, b, c and d are the short names callers read. */
public final class FloatRect {
    public static final FloatRect EMPTY = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
    /** Other name of EMPTY. */
    public static final FloatRect e = EMPTY;
    public static final FloatRect ZERO = EMPTY;

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = a = left;
        this.top = b = top;
        this.right = c = right;
        this.bottom = d = bottom;
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    /** The rect at a packed offset with a packed size. */
    public static FloatRect fromOffsetAndSize(long offset, long size) {
        float left = PackedOffset.xOf(offset);
        float top = PackedOffset.yOf(offset);
        return new FloatRect(left, top, left + PackedOffset.xOf(size), top + PackedOffset.yOf(size));
    }

    /** The top-left corner and the size, as packed float pairs. */
    public long topLeft() {
        return FloatPairs.packFloatPair(left, top);
    }

    public long size() {
        return FloatPairs.packFloatPair(right - left, bottom - top);
    }

    /** Moved by a packed offset (x high, y low). */
    public FloatRect translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new FloatRect(left + dx, top + dy, right + dx, bottom + dy);
    }

    /** copy() with defaults: bits 2, 4 and 8 of mask keep top, right and bottom; left is always kept. */
    public static FloatRect copy$default(FloatRect r, float top, float right, float bottom, int mask) {
        return new FloatRect(r.left, (mask & 2) != 0 ? r.top : top, (mask & 4) != 0 ? r.right : right,
                (mask & 8) != 0 ? r.bottom : bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FloatRect)) {
            return false;
        }
        FloatRect r = (FloatRect) o;
        return Float.compare(left, r.left) == 0 && Float.compare(top, r.top) == 0
                && Float.compare(right, r.right) == 0 && Float.compare(bottom, r.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }

    public FloatRect j(long offset) {
        return translate(offset);
    }

    /** The overlap of this rect and other (intersect); a negative width or height when they don't overlap. */
    public FloatRect mapRect(FloatRect other) {
        return new FloatRect(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right), Math.min(bottom, other.bottom));
    }
}
