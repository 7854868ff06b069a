package unnamed;

/** Android's socket streams raise an AssertionError when getsockname fails; such an error is an I/O failure. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static boolean isSocketError(AssertionError e) {
        String message = e.getMessage();
        return e.getCause() != null && message != null && message.contains("getsockname failed");
    }
}
