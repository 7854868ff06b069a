package unnamed;

/** Color helpers under other names (see ColorValue). */
public final class ColorValues {
    private ColorValues() {
    }

    public static final int hashBase = ColorValue.hashSeed;

    public static long color(long argb) {
        return ColorValue.fromArgb(argb);
    }

    public static boolean equalsValue(long first, long second) {
        return ColorValue.sameAs(first, second);
    }

    public static Modifier background(Modifier modifier, long color, OutlineShape shape) {
        return BackgroundKt.background(modifier, color, shape);
    }

    /** Modifier.onGloballyPositioned(onPositioned) on the empty modifier. */
    public static Modifier onPositioned(Function1 onPositioned) {
        return yz3.V(ModifierCompanion.INSTANCE, onPositioned);
    }
}
