/*
 * A small value type compared by linearity and the subpixel flag. Its string form says only
 * whether it matches the static preset.
 */
package unnamed;

/** How text moves when animated: glyph linearity and subpixel positioning. */
public final class TextMotion {
    /** Static text: font hinting, whole-pixel positions. */
    public static final TextMotion c = new TextMotion(1, false);

    public final int linearity;
    public final boolean subpixelTextPositioning;

    public TextMotion(int linearity, boolean subpixelTextPositioning) {
        this.linearity = linearity;
        this.subpixelTextPositioning = subpixelTextPositioning;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextMotion && ((TextMotion) other).linearity == linearity && ((TextMotion) other).subpixelTextPositioning == subpixelTextPositioning;
    }

    @Override
    public int hashCode() {
        // Combines the two fields as linearity * 31 + the flag's hash.
        return linearity * 31 + Boolean.hashCode(subpixelTextPositioning);
    }

    @Override
    public String toString() {
        // Any value equal to c prints as Static. Every other value prints as Animated, for example
        // linearity 1 with subpixel positioning on.
        return this == c || equals(c) ? "TextMotion.Static" : "TextMotion.Animated";
    }
}
