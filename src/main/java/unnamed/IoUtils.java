package unnamed;

/** Closing that ignores a failed close, though not a runtime error. */
public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(AutoCloseable resource) {
        try {
            resource.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
            // A failed close of a finished resource loses nothing.
        }
    }
}
