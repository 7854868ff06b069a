/*
 * Builds size modifiers by appending a FillElement or a SizeElement to a modifier chain. NaN marks
 * a bound as unspecified, so height and width leave the other axis to the incoming constraints.
 */
package unnamed;

/** Size modifiers (dp). Masks mark arguments left at their default: 1 the first, 2 the second. */
public final class SizeKt {
    private SizeKt() {
    }

    private static final float NONE = Float.NaN;
    /**
     * These shared elements are reused whenever the fraction is exactly 1.0, so fillMaxWidth and
     * fillMaxSize then create no new element.
     */
    public static final FillElement FillMaxWidth = new FillElement(1, 1.0f);
    public static final FillElement FillMaxHeight = new FillElement(0, 1.0f);
    public static final FillElement FillMaxSize = new FillElement(2, 1.0f);

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.then(fraction == 1.0f ? FillMaxWidth : new FillElement(1, fraction));
    }

    public static Modifier fillMaxSize(Modifier modifier) {
        return modifier.then(FillMaxSize);
    }

    public static Modifier size(Modifier modifier, float size) {
        // Each minimum equals its maximum here, so after clamping the child gets a single exact
        // size wherever the incoming range allows it.
        return modifier.then(new SizeElement(size, size, size, size, false));
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height, false));
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new SizeElement(NONE, height, NONE, height, false));
    }

    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        // Mask bit 1 turns the minimum into NaN and bit 2 the maximum; e.g. mask 1 with max 200
        // keeps only the 200 dp cap.
        return modifier.then(new SizeElement(NONE, (mask & 1) != 0 ? NONE : min, NONE, (mask & 2) != 0 ? NONE : max, false));
    }

    public static Modifier widthIn(Modifier modifier, float min, float max, int mask) {
        return modifier.then(new SizeElement((mask & 1) != 0 ? NONE : min, NONE, (mask & 2) != 0 ? NONE : max, NONE, false));
    }

    public static Modifier defaultMinSize(Modifier modifier, float minWidth, float minHeight, int mask) {
        // minOnly is true, so SizeElement only raises incoming minima of 0, and both maxima stay
        // NaN.
        return modifier.then(new SizeElement((mask & 1) != 0 ? NONE : minWidth, (mask & 2) != 0 ? NONE : minHeight, NONE, NONE, true));
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.then(new SizeElement(width, NONE, width, NONE, false));
    }
}
