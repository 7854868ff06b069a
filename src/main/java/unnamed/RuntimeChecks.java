package unnamed;

/** Another name of Preconditions.throwIllegalState. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void fail(String message) {
        Preconditions.throwIllegalState(message);
    }
}
