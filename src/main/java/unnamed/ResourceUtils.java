package unnamed;

/** The standard library's close at the end of a use block. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /**
     * Closes resource (nothing when null). When the block failed with cause, a failure of close
     * is added to cause as suppressed, so cause stays the one that is rethrown.
     */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            if (cause == null) {
                throw Intrinsics.sneakyThrow(closeFailure);
            }
            cause.addSuppressed(closeFailure);
        }
    }
}
