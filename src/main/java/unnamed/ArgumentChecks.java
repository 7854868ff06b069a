package unnamed;

/** Failures of require. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        Checks.illegalArgument(message);
    }

    /** The message is followed by the offending value. */
    public static void failWithValue(Object value, String message) {
        Checks.illegalArgument(message + value);
    }
}
