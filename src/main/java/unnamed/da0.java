package unnamed;

/** Short name of a failed check (see Checks). */
public final class da0 {
    private da0() {
    }

    public static void a(String message) {
        Checks.throwIllegalState(message);
    }
}
