package unnamed;

/** Short names of the common composition locals. */
public final class qa0 {
    private qa0() {
    }

    public static final ProvidableCompositionLocal h = CompositionLocals.LOCAL_DENSITY;
    public static final ProvidableCompositionLocal n = CompositionLocals.layoutDirection;

    /**
     * Provides the owner's common locals (density, layout direction) to content
     * (ProvideCommonCompositionLocals); no composition local holds a uri handler yet.
     */
    public static void a(cg2 owner, de uriHandler, Function2 content, Composer composer, int changed) {
        AndroidComposeView view = (AndroidComposeView) owner;
        CommonKt.CompositionLocalProvider(new ProvidedValue[]{h.provides(view.getDensity()),
            n.provides(view.getLayoutDirection_2())}, content, composer, changed);
    }
}
