package unnamed;

/** The default Typography: the baseline type scale. */
public final class TypographyDefaults {
    public static final Typography Default = new Typography();

    private TypographyDefaults() {
    }
}
