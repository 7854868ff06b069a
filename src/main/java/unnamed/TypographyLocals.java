package unnamed;

/** The theme's Typography local (SharedPool.DEFAULT) under the names its readers use. */
public final class TypographyLocals {
    public static final ProvidableCompositionLocal LocalTypography = SharedPool.DEFAULT;
    public static final ProvidableCompositionLocal localTypography = LocalTypography;
    public static final ProvidableCompositionLocal LOCAL_TYPOGRAPHY = LocalTypography;
    public static final ProvidableCompositionLocal LOCAL = LocalTypography;

    private TypographyLocals() {
    }
}
