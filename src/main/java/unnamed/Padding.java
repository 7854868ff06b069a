/*
 * Forwards to PaddingKt's padding builders and passes their mask argument on unchanged.
 */
package unnamed;

/** Modifier helpers under this name (padding: see PaddingKt). */
public final class Padding {
    private Padding() {
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.paddingLtrb(modifier, start, top, end, bottom, mask);
    }

    /**
     * Horizontal pads start and end, and vertical pads top and bottom. Mask bit 1 zeros horizontal
     * and bit 2 zeros vertical.
     */
    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }
}
