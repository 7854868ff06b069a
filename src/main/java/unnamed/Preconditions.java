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

    public static void illegalState(String message) {
        throwIllegalState(message);
    }

    /** The first of an empty array or collection. */
    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** The composition's own bookkeeping (such as the slot table) broke. */
    public static void runtimeError(String message) {
        throwIllegalState(message);
    }

    /** A require() check failed. */
    public static void requireFailed(String message) {
        illegalArgument(message);
    }

    /** A check() failed. */
    public static void checkFailed(String message) {
        throwIllegalState(message);
    }

    /** A value of a kind that is not handled; the message is prefix followed by the value. */
    public static void unsupported(Object value, String prefix) {
        throw new UnsupportedOperationException(prefix + value);
    }
}
