package unnamed;

/** New empty paths (create, short names a and bc.a); b fails a path operation with message. */
public final class PathFactory {
    private PathFactory() {
    }

    public static PathWrapper create() {
        return new PathWrapper();
    }

    public static PathWrapper a() {
        return create();
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
