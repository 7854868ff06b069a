package unnamed;

/** The clip modifier under the name some screens use (see ClipModifiers). */
public final class Clips {
    private Clips() {
    }

    public static Modifier clip(Modifier modifier, OutlineShape shape) {
        return ClipModifiers.clip(modifier, shape);
    }
}
