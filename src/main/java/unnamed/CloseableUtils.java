package unnamed;

/** The end of a use block (see Closeables). */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeWithCause(AutoCloseable resource, Throwable cause) {
        Closeables.closeFinally(resource, cause);
    }
}
