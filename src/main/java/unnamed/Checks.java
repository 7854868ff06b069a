package unnamed;

/**
 * Failures of check and require: an illegal state or an illegal argument with the caller's
 * message. The short-named helpers (da0, fd1, id1, dd1, ed1...) pass on to these.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return ObjectUtils.areEqual(a, b);
    }

    public static void throwIllegalState(String message) {
        Preconditions.throwIllegalState(message);
    }

    public static void illegalArgument(String message) {
        Preconditions.illegalArgument(message);
    }
}
