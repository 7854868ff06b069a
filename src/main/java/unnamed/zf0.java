package unnamed;

/** Short names of character helpers; they delegate to StringsKt. */
public final class zf0 {
    private zf0() {
    }

    public static int h(int radix) {
        return StringsKt.checkRadix(radix);
    }

    public static boolean z(char c) {
        return StringsKt.isWhitespace(c);
    }

    /** The hash of the composer's current key path. */
    public static int o(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    /** A context for compositions nested at this point (Composer.buildContext). */
    public static w21 H(Composer composer) {
        return composer.buildContext();
    }

    /** The density of context's display, with its configuration's font scale. */
    public static DensityValue c(android.content.Context context) {
        return new DensityValue(context.getResources().getDisplayMetrics().density,
                context.getResources().getConfiguration().fontScale);
    }

    /** Modifier.graphicsLayer(block). */
    public static Modifier u(Modifier modifier, Function1 block) {
        return LayerModifiers.graphicsLayer(modifier, block);
    }
}
