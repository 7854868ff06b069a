package unnamed;

public abstract class RoundedCornerShapes {
    public static final RoundedShape DEFAULT_CORNERS;

    static {
        // One 50 percent size object is shared by all four corners.
        PercentCornerSize half = new PercentCornerSize(50.0f);
        DEFAULT_CORNERS = new RoundedShape(half, half, half, half);
    }

    public static final RoundedShape allCorners(float f) {
        hn0 cornerRadius = new hn0(f);
        return new RoundedShape(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    // Bit 1 clears the first corner, bit 4 clears the third one; the last corner is always 0.
    public static RoundedShape partialCorners(float f, int flags) {
        // Only flag bits 1 and 4 are read; the second corner always takes f, so f has no effect on
        // the others.
        float f2;
        if ((flags & 1) != 0) {
            f2 = 0.0f;
        } else {
            f2 = 28.0f;
        }

        float f3 = (flags & 4) != 0 ? 0.0f : 14.0f;

        return new RoundedShape(new hn0(f2), new hn0(f), new hn0(f3), new hn0(0.0f));
    }

    /** The circle: 50 percent corners. */
    public static final RoundedShape CIRCLE = DEFAULT_CORNERS, circle = CIRCLE, full = CIRCLE;

    public static RoundedShape rounded(float f) {
        return allCorners(f);
    }

    /** Rounded top corners of size; the bottom corners keep their default 0 (mask bits 4 and 8). */
    public static RoundedShape topRounded(float size, int mask) {
        hn0 top = new hn0(size);
        hn0 bottom = new hn0(0.0f);
        return new RoundedShape(top, top, bottom, bottom);
    }
}
