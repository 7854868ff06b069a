/*
 * Immutable value holding four corner colors as longs, compared corner by corner through
 * ColorValue.c and copied with per-corner overrides.
 */
package unnamed;

public final class ColorCorners {
    public final long bottomEnd;
    public final long bottomStart;
    public final long topEnd;
    public final long topStart;

    /**
     * Arguments go topStart, topEnd, bottomEnd, bottomStart, clockwise from the top start; copy
     * passes them back in that same order.
     */
    public ColorCorners(long j, long j2, long j3, long j4) {
        this.topStart = j;
        this.topEnd = j2;
        this.bottomEnd = j3;
        this.bottomStart = j4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof ColorCorners)) {
            return false;
        }

        ColorCorners colorCorners = (ColorCorners) other;

        long j = colorCorners.topStart;

        // Corners are compared with ColorValue.c rather than ==, so equality follows that method's
        // rule for each long; the first mismatch returns false.
        if (!ColorValue.c(this.topStart, j)) {
            return false;
        }
        if (!ColorValue.c(this.topEnd, colorCorners.topEnd)) {
            return false;
        }
        if (!ColorValue.c(this.bottomEnd, colorCorners.bottomEnd)) {
            return false;
        }
        return ColorValue.c(this.bottomStart, colorCorners.bottomStart);
    }

    @Override
    public final int hashCode() {
        int colorHash = ColorValue.h;
        // Folds topStart's hash times 31 through StringBuilders.hashStep with topEnd and then
        // bottomEnd, and finally adds bottomStart's hash without a multiplier.
        return Long.hashCode(this.bottomStart) + StringBuilders.hashStep(this.bottomEnd, StringBuilders.hashStep(this.topEnd, Long.hashCode(this.topStart) * 31, 31), 31);
    }

    // A value of 16 keeps the current one.
    public final ColorCorners copy(long j, long j2, long j3, long j4) {
        if (j == 16) {
            j = this.topStart;
        }
        if (j2 == 16) {
            j2 = this.topEnd;
        }
        if (j3 == 16) {
            j3 = this.bottomEnd;
        }
        if (j4 == 16) {
            j4 = this.bottomStart;
        }
        // A new instance is built even when every argument is 16.
        return new ColorCorners(j, j2, j3, j4);
    }
}
