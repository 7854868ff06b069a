package unnamed;

/** Short name of a failed check (see Checks). */
public final class fd1 {
    private fd1() {
    }

    public static void b(String message) {
        Checks.throwIllegalState(message);
    }
}
