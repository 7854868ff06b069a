package unnamed;

/** Modifier helpers under this name (clip: see ClipElement). */
public final class ZipUtils {
    private ZipUtils() {
    }

    public static Modifier clip(Modifier modifier, OutlineShape shape) {
        return ClipElement.clip(modifier, shape);
    }
}
