package unnamed;

/** Short name of a failed require (see Checks). */
public final class ed1 {
    private ed1() {
    }

    public static void a(String message) {
        Checks.illegalArgument(message);
    }
}
