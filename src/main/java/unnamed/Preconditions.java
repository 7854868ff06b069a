package unnamed;

/** The standard library's failing checks; the other thrower names delegate here. */
public final class Preconditions {
    private Preconditions() {
    }

    /** A state check failed. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throwIllegalState(message);
    }

    /** An argument check failed. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /** A late-initialized property was read before it was set. */
    public static void throwLateinitError(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** check(...) failed with message. */
    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    /** require(...) failed with message. */
    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    /** value is of a kind that the caller does not support. */
    public static void unsupported(Object value, String message) {
        throw new UnsupportedOperationException(message + value);
    }
}
