package unnamed;

/** The end of a use block: closes the resource, keeping the block's failure first. */
public final class Closeables {
    private Closeables() {
    }

    /**
     * Closes resource (null is skipped). With no cause a failure to close is thrown; with a cause
     * it is added to the cause as suppressed, and the caller rethrows the cause.
     */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (Throwable t) {
                throw Intrinsics.sneakyThrow(t);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable t) {
            ExceptionUtils.addSuppressed(cause, t);
        }
    }
}
