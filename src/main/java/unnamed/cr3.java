package unnamed;

/** The short name R8 gave the typography composition local (see TypographyLocals). */
public final class cr3 {
    public static final ProvidableCompositionLocal a = TypographyLocals.LocalTypography;

    private cr3() {
    }
}
