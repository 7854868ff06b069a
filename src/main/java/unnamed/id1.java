package unnamed;

/** Short name of a failed check (see Checks). */
public final class id1 {
    private id1() {
    }

    public static void c(String message) {
        Checks.throwIllegalState(message);
    }

    public static void b(String message) {
        Checks.throwIllegalState(message);
    }
}
