package unnamed;

/** Packed constraints: i moves all bounds by an offset, g and f clamp a width or a height into them. */
public final class ac0 {
    private ac0() {
    }

    /** Bounds moved by horizontal and vertical, never below 0; infinite maxima stay infinite. */
    public static long i(long constraints, int horizontal, int vertical) {
        int maxWidth = Constraints.maxWidth(constraints);
        int maxHeight = Constraints.maxHeight(constraints);
        return Constraints.of(Math.max(0, Constraints.minWidth(constraints) + horizontal),
                maxWidth == Constraints.INFINITY ? maxWidth : Math.max(0, maxWidth + horizontal),
                Math.max(0, Constraints.minHeight(constraints) + vertical),
                maxHeight == Constraints.INFINITY ? maxHeight : Math.max(0, maxHeight + vertical));
    }

    public static int g(long constraints, int width) {
        return Math.min(Math.max(width, Constraints.minWidth(constraints)), Constraints.maxWidth(constraints));
    }

    public static int f(long constraints, int height) {
        return Math.min(Math.max(height, Constraints.minHeight(constraints)), Constraints.maxHeight(constraints));
    }
}
