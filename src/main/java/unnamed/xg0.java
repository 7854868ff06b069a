package unnamed;

/** The platform's default font family (FontFamily.Default). */
public final class xg0 extends AbstractSpec {
    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
