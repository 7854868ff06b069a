/*
 * Static forwarders that hand a modifier and its padding values straight to PaddingKt, adding no
 * logic of their own; the class only holds statics, so it is never instantiated.
 */
package unnamed;

/** Modifier helpers under this name (padding: see PaddingKt). */
public final class Modifier2Helpers {
    private Modifier2Helpers() {
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.paddingLtrb(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingHVDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return PaddingKt.padding(modifier, all);
    }

    /**
     * Reaches the same PaddingKt.paddingSymmetric as paddingHVDefaults, but always passes mask 0
     * instead of taking one from the caller.
     */
    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, 0);
    }
}
