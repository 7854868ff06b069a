/*
 * Turns a bias between -1 and 1 into a pixel offset inside the free space left between a child's
 * size and its container's space. The two-axis class reads widths from the high 32 bits and
 * heights from the low 32 bits of packed sizes, and packs its result the same way. Vertical and
 * Horizontal each handle one axis. All three share the static offset helper and compare equal by
 * their float biases.
 */
package unnamed;

/**
 * Alignment by bias from -1 (start / top) through 0 (center) to 1 (end / bottom); the horizontal
 * bias is mirrored in Rtl. Offsets round half away from zero.
 */
public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /**
     * Moves by half the remaining space scaled by 1 + bias: with remaining 100, bias -1 gives 0,
     * bias 0 gives 50 and bias 1 gives 100. A child larger than the space gives a negative
     * remaining and so a negative offset.
     */
    static int offset(int remaining, float bias) {
        return Math.round(remaining / 2.0f * (1 + bias));
    }

    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        // In Rtl the horizontal bias is negated, so bias -1 yields the full remaining width and
        // start lands on the right edge.
        float hBias = layoutDirection == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        int x = offset((int) (space >> 32) - (int) (size >> 32), hBias);
        int y = offset((int) space - (int) size, verticalBias);
        // y is masked to its low 32 bits so that a negative y does not sign-extend over x in the
        // packed result.
        return (long) x << 32 | (y & 0xFFFFFFFFL);
    }

    /** Vertical part of a bias alignment; callers that lay out a column pass the same edge horizontally. */
    public static final class Vertical implements VerticalAlignment, HorizontalAlignment {
        public final float bias;
        public final float value;

        public Vertical(float bias) {
            // bias and value hold the same number; equals and hashCode look only at bias.
            this.bias = value = bias;
        }

        @Override
        public int align(int size, int space) {
            return offset(space - size, bias);
        }

        @Override
        public int align(int size, int space, LayoutDirection layoutDirection) {
            // Used as a horizontal alignment, the bias is mirrored in Rtl just like the outer
            // class's horizontal bias.
            return offset(space - size, layoutDirection == LayoutDirection.Ltr ? bias : -bias);
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof Vertical && Float.compare(bias, ((Vertical) obj).bias) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(bias);
        }
    }

    /** Horizontal part of a bias alignment. */
    public static final class Horizontal implements HorizontalAlignment {
        public final float bias;

        public Horizontal(float bias) {
            this.bias = bias;
        }

        @Override
        public int align(int size, int space, LayoutDirection layoutDirection) {
            return offset(space - size, layoutDirection == LayoutDirection.Ltr ? bias : -bias);
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof Horizontal && Float.compare(bias, ((Horizontal) obj).bias) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(bias);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Float.compare is used rather than ==, so NaN biases equal each other and 0.0 differs
        // from -0.0, which keeps equals consistent with Float.hashCode.
        return obj instanceof BiasAlignment && Float.compare(horizontalBias, ((BiasAlignment) obj).horizontalBias) == 0
                && Float.compare(verticalBias, ((BiasAlignment) obj).verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }
}
