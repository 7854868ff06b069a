package unnamed;

/** The circular progress indicator under this name (see ProgressIndicators). */
public final class Spinner {
    private Spinner() {
    }

    public static void show(int changed, int defaults, Composer composer, Modifier modifier) {
        ProgressIndicators.show(changed, defaults, composer, modifier);
    }
}
