package unnamed;

/** A system font family looked up by its platform name, e.g. "serif" (GenericFontFamily). */
public final class NamedFontFamily extends AbstractSpec {
    public final String name;
    public final String m;
    private final String label;

    public NamedFontFamily(String name, String label) {
        this.name = name;
        this.m = name;
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
