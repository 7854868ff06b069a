package unnamed;

/**
 * animateColorAsState: a color (ColorValue) that animates to each new target. Its alpha, red,
 * green and blue move as four floats in 0..1 and are rounded back to an sRGB color.
 */
public final class ColorAnimations {
    public static final TwoWayConverter colorConverter = new TwoWayConverter(
            c -> {
                int argb = ColorValue.toArgb(((ColorValue) c).value);
                return new AnimationVector((argb >>> 24) / 255f, (argb >> 16 & 0xff) / 255f,
                        (argb >> 8 & 0xff) / 255f, (argb & 0xff) / 255f);
            },
            v -> {
                AnimationVector vector = (AnimationVector) v;
                long argb = 0;
                for (int i = 0; i < 4; i++) {
                    argb = argb << 8 | Math.round(Math.max(0f, Math.min(1f, vector.get(i))) * 255f);
                }
                return new ColorValue(ColorValue.fromArgb(argb));
            });

    private ColorAnimations() {
    }

    /** Bit 2 of defaults gives the label its default, "ColorAnimation". */
    public static State animateColor(long target, MotionSpec spec, String label, Composer composer, int changed, int defaults) {
        if ((defaults & 4) != 0) {
            label = "ColorAnimation";
        }
        return AnimationSpecsKt.animateValue(new ColorValue(target), colorConverter, spec, null, label, composer, changed, 8);
    }
}
