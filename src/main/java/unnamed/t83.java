/*
 * Forwards each call to SizeKt or ModifierFactory under a short name and returns the modifier it
 * gets back; the two fields hold the shared fill-max-width and fill-max-size elements.
 */
package unnamed;

/** Size modifiers under short names (see SizeKt). */
public final class t83 {
    private t83() {
    }

    public static final FillElement b = SizeKt.FillMaxWidth;
    public static final FillElement c = SizeKt.FillMaxSize;

    public static Modifier d(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier f(Modifier modifier, float height) {
        return SizeKt.height(modifier, height);
    }

    /**
     * mask is passed to SizeKt.heightIn as it is, with min and max.
     */
    public static Modifier g(Modifier modifier, float min, float max, int mask) {
        return SizeKt.heightIn(modifier, min, max, mask);
    }

    public static Modifier i(Modifier modifier, float size) {
        return SizeKt.size(modifier, size);
    }

    /**
     * Unlike the other methods, l takes no modifier to chain onto and builds a new width modifier.
     */
    public static Modifier l(float width) {
        return ModifierFactory.width(width);
    }

    public static Modifier j(Modifier modifier, float width, float height) {
        return SizeKt.size(modifier, width, height);
    }
}
