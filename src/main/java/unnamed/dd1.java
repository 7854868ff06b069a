package unnamed;

/** Short name of a failed require (see Checks). */
public final class dd1 {
    private dd1() {
    }

    public static void a(String message) {
        Checks.illegalArgument(message);
    }
}
