package unnamed;

/** Vector path defaults: DEFAULT_FILL_TYPE is the non-zero winding fill type (0). */
public final class VectorDefaults {
    private VectorDefaults() {
    }

    public static final int DEFAULT_FILL_TYPE = 0;
}
