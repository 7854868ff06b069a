package unnamed;

/** Other name of ColorValue.compositeOver. */
public final class Surfaces {
    private Surfaces() {
    }

    public static long compositeOver(long foreground, long background) {
        return ColorValue.compositeOver(foreground, background);
    }

    public static Modifier background(Modifier modifier, long color, OutlineShape shape) {
        return BackgroundKt.background(modifier, color, shape);
    }

    public static Modifier border(Modifier modifier, float width, long color, OutlineShape shape) {
        return BorderElement.border(modifier, width, color, shape);
    }

    /** A box of the modifier alone, with no content (the sheet's drag handle). */
    public static void Surface(Modifier modifier, Composer composer, int changed) {
        BoxLayout.Box(modifier, composer, changed);
    }
}
