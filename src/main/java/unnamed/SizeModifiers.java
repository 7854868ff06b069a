/*
 * Passes each call on to SizeKt, or clip to ClipElement.clip, with its arguments unchanged.
 * Several methods are second names for a single SizeKt call.
 */
package unnamed;

/** Size modifiers under this helper's names (see SizeKt). */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    /**
     * This is the same shared FillMaxSize instance, so it equals what fillMaxSize(modifier)
     * appends.
     */
    public static final FillElement fillMaxSize = SizeKt.FillMaxSize;

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillMaxSize(Modifier modifier) {
        return SizeKt.fillMaxSize(modifier);
    }

    public static Modifier size(Modifier modifier, float size) {
        return SizeKt.size(modifier, size);
    }

    /**
     * sizeWidthHeight and sizeIn both reach SizeKt.size(width, height), which sets the minimum and
     * maximum on both axes to the same values.
     */
    public static Modifier sizeWidthHeight(Modifier modifier, float width, float height) {
        return SizeKt.size(modifier, width, height);
    }

    public static Modifier height(Modifier modifier, float height) {
        return SizeKt.height(modifier, height);
    }

    public static Modifier heightIn(Modifier modifier, float min, float max, int mask) {
        return SizeKt.heightIn(modifier, min, max, mask);
    }

    public static Modifier widthIn(Modifier modifier, float min, float max, int mask) {
        return SizeKt.widthIn(modifier, min, max, mask);
    }

    public static Modifier clip(Modifier modifier, OutlineShape shape) {
        return ClipElement.clip(modifier, shape);
    }

    /** A fixed size of width by height (the sheet's drag handle). */
    public static Modifier sizeIn(Modifier modifier, float width, float height) {
        return SizeKt.size(modifier, width, height);
    }

    /** fillMaxWidth under LabelRenderer's name. */
    public static Modifier fraction(Modifier modifier, float fraction) {
        // A fraction of exactly 1.0 reuses the shared FillMaxWidth element through SizeKt.
        return fillMaxWidth(modifier, fraction);
    }
}
