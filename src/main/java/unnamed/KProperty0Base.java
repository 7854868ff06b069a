package unnamed;

/** The padding modifier under the name some lists use (see DatabaseCloser.padding). */
public final class KProperty0Base {
    private KProperty0Base() {
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return DatabaseCloser.padding(modifier, horizontal, vertical, mask);
    }
}
