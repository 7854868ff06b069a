package unnamed;

/** The one key shared by every MaterialShapesHolder. */
public final class MaterialShapesKey {
    public static final MaterialShapesKey INSTANCE = new MaterialShapesKey();

    private MaterialShapesKey() {
    }
}
