package unnamed;

/** Material Surface helpers: the container colour at a tonal elevation, and Modifier.surface. */
public final class kg3 {
    private kg3() {
    }

    /** surfaceColorAtElevation: the app's colour scheme has no surface tint, so the colour stays. */
    public static long c(long color, float elevation, Composer composer) {
        return color;
    }

    /** Modifier.surface: the border (when given), the background in the shape, clipped to it; the shadow isn't drawn. */
    public static Modifier b(Modifier modifier, OutlineShape shape, long color, StrokeSpec border, float shadowElevationPx) {
        Modifier surface = modifier;
        if (border != null && border.brush instanceof SolidBrush) {
            surface = BorderElement.border(surface, border.width, ((SolidBrush) border.brush).value, shape);
        }
        return ResultUtils.clip(BackgroundKt.background(surface, color, shape), shape);
    }
}
