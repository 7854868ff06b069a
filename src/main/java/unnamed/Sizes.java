package unnamed;

/** Size modifiers under this name (see SizeKt). */
public final class Sizes {
    private Sizes() {
    }

    public static Modifier size(Modifier modifier, float size) {
        return SizeKt.size(modifier, size);
    }

    public static Modifier fillMaxSize(Modifier modifier) {
        return SizeKt.fillMaxSize(modifier);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** widthIn(max = max), the minimum left at its default (mask 1). */
    public static Modifier widthInMax(Modifier modifier, float max, int mask) {
        return SizeKt.widthIn(modifier, 0.0f, max, mask);
    }
}
