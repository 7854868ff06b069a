package unnamed;

/** Other name of f34.FILL. */
public final class FillStyles {
    private FillStyles() {
    }

    public static final f34 FILL = f34.FILL;
}
