package unnamed;

/** The rectangle shape under the name the app list uses (see f34.e). */
public final class BasicShapes {
    public static final OutlineShape rectangle = f34.e;

    private BasicShapes() {
    }
}
