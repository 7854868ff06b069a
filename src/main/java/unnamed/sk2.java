package unnamed;

/** Holds the current platform. */
public final class sk2 {
    public static final r7 a = new r7();

    private sk2() {
    }
}
