package unnamed;

/** Shared callbacks. */
public final class Callbacks {
    /** A download progress callback (bytes read, total) that ignores the progress. */
    public static final Function2 DEFAULT = (read, total) -> Unit.INSTANCE;

    private Callbacks() {
    }
}
