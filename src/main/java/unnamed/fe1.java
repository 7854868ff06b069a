/*
 * Holds four pixel insets as an immutable value with field-wise equality, a per-side maximum merge
 * and conversion to the platform Insets.
 */
package unnamed;

/** Insets in pixels on each side of a window or view. */
public final class fe1 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public fe1(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The larger of the two insets on each side. */
    public static fe1 a(fe1 first, fe1 second) {
        // Each side is merged on its own, so tops 10 and 24 with bottoms 0 and 8 give top 24 and
        // bottom 8.
        return new fe1(Math.max(first.left, second.left), Math.max(first.top, second.top),
                Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }

    /** As the platform's Insets. */
    public android.graphics.Insets d() {
        return android.graphics.Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof fe1)) {
            return false;
        }
        fe1 o = (fe1) other;
        return left == o.left && top == o.top && right == o.right && bottom == o.bottom;
    }

    @Override
    public int hashCode() {
        // Folds left, top, right, bottom in that order with factor 31, in step with equals; sides
        // 1, 2, 3, 4 give 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
