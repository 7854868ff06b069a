package unnamed;

/** Modifier helpers of the screenshot and profile sheets. */
public final class ContentDefaults {
    public static final ModifierCompanion Default = ModifierCompanion.INSTANCE;

    private ContentDefaults() {
    }

    /** Fills that fraction of the incoming maximum width. */
    public static Modifier weight(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return DatabaseCloser.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier size(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }
}
