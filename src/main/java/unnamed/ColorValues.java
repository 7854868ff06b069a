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

    /**
     * Modifier.offset { } on the empty modifier: the swipe row's content (CatalogUi.UpdateSection) placed at
     * the offset that onPositioned gives (a LongResult), the only place the row's swipe offset moves it.
     */
    public static Modifier onPositioned(Function1 onPositioned) {
        return ModifierCompanion.INSTANCE.then(new LambdaOffsetElement(onPositioned));
    }
}
