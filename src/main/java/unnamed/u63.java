/*
 * Text decoration as a bit mask; values are equal when their masks are equal.
 */
package unnamed;

/** Lines drawn with text (TextDecoration): bit 0 underline, bit 1 line-through. */
public final class u63 {
    public static final u63 d = new u63(0);
    public static final u63 UNDERLINE = new u63(1);
    public static final u63 LINE_THROUGH = new u63(2);

    public final int a;

    public u63(int mask) {
        this.a = mask;
    }

    /**
     * True when every bit of other is also set here: with a=3, contains(UNDERLINE) holds because
     * 3|1 == 3, while UNDERLINE.contains(LINE_THROUGH) fails because 1|2 == 3.
     */
    public boolean contains(u63 other) {
        return (a | other.a) == a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u63 && ((u63) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        // Any mask other than 0, 1 or 2 prints as both lines together.
        return a == 0 ? "TextDecoration.None" : a == 1 ? "TextDecoration.Underline" : a == 2 ? "TextDecoration.LineThrough" : "TextDecoration[Underline, LineThrough]";
    }
}
