package unnamed;

/** Spacer under this name: an empty layout of the modifier's size (see BoxLayout.Box). */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        BoxLayout.Box(modifier, composer, 0);
    }
}
