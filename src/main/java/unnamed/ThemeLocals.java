package unnamed;

/** The theme's Typography local (SharedPool.DEFAULT) under these names. */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal localTypography = SharedPool.DEFAULT;
    public static final ProvidableCompositionLocal typography = SharedPool.DEFAULT;

    private ThemeLocals() {
    }
}
