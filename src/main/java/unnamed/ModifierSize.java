/*
 * Static padding forwarders to PaddingKt.
 */
package unnamed;

/** Padding modifiers under this name (see PaddingKt). */
public final class ModifierSize {
    private ModifierSize() {
    }

    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.paddingLtrb(modifier, start, top, end, bottom, mask);
    }

    /**
     * Passes mask 0 rather than taking one, unlike paddingEdges, which forwards the caller's mask.
     */
    public static Modifier paddingAxes(Modifier modifier, float horizontal, float vertical) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, 0);
    }
}
