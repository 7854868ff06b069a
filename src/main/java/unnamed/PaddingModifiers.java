/*
 * Static forwarders: bundle creation goes to DatabaseCloser.bundleOf, and every padding variant
 * makes one PaddingKt call with the arguments unchanged, adding no logic of its own.
 */
package unnamed;

import android.os.Bundle;

/** Bundle creation under this helper's short name (bundleOf). */
public final class PaddingModifiers {
    /**
     * Private, so the class holds only static helpers and is never instantiated.
     */
    private PaddingModifiers() {
    }

    public static Bundle create(Pair... pairs) {
        return DatabaseCloser.bundleOf(pairs);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.paddingLtrb(modifier, start, top, end, bottom, mask);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /**
     * Unlike the other variants, this goes to PaddingKt.padding and takes no mask.
     */
    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingKt.padding(modifier, start, top, end, bottom);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        // Passes mask 0, so this gives the same result as padding(modifier, horizontal, vertical,
        // 0).
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    /**
     * Makes the same call as the four-argument padding above.
     */
    public static Modifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return PaddingKt.padding(modifier, all);
    }
}
