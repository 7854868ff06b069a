package unnamed;

/** Modifier helpers under this name (clip: see ClipElement). */
public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static Modifier clip(Modifier modifier, OutlineShape shape) {
        return ClipElement.clip(modifier, shape);
    }
}
