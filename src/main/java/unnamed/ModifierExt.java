/*
 * Static forwarders over PaddingKt, SizeKt and ModifierFactory, so callers reach padding, fill and
 * size modifiers through one name. Each builds on the modifier passed in, except width, which
 * starts from the empty modifier.
 */
package unnamed;

/** Modifier helpers under this name (padding: see PaddingKt). */
public final class ModifierExt {
    private ModifierExt() {
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.paddingLtrb(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /**
     * Reuses SizeKt's FillMaxSize element instead of building a new one; the field is read once
     * when the class initialises.
     */
    public static final FillElement fillMaxSize = SizeKt.FillMaxSize;

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier size(Modifier modifier, float size) {
        return SizeKt.size(modifier, size);
    }

    /**
     * Takes no modifier, so the result begins a fresh chain that callers must join to their own
     * with then.
     */
    public static Modifier width(float width) {
        return ModifierFactory.width(width);
    }

    /** The composable that ComposeContentLambda2 kind 6 restarts; nothing builds that kind and no file shows its body. */
    public static void closeWith(ConnectionSource source, CloseTarget target, Composer composer, int changed) {
        throw new IllegalStateException("ModifierExt.closeWith is not called: ComposeContentLambda2 kind 6, its only caller, is not created by any file");
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return PaddingKt.padding(modifier, all);
    }
}
