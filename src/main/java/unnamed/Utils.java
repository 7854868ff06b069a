package unnamed;

/** Modifier.clip under this name (see ClipModifiers). */
public final class Utils {
    private Utils() {
    }

    public static Modifier clip(Modifier modifier, OutlineShape shape) {
        return ClipModifiers.clip(modifier, shape);
    }
}
