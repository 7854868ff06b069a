package unnamed;

/**
 * Shared singleton markers: i the key of the motion duration scale element, H the unspecified
 * marker (also the unspecified text foreground: no color, no brush).
 */
public final class k32 implements ScreenDensityProvider, ol3 {
    public static final k32 i = new k32();
    public static final k32 H = new k32();

    /** The window metrics calculator before API 30: the default display's real size. */
    public static final MonotonicClock O = (context, densityMeasurer) -> {
        android.graphics.Point size = new android.graphics.Point();
        context.getSystemService(android.view.WindowManager.class).getDefaultDisplay().getRealSize(size);
        return new WindowMetrics(new android.graphics.Rect(0, 0, size.x, size.y), densityMeasurer.measureWidth(context));
    };

    private k32() {
    }

    /** As a text foreground: the unspecified color, no brush, no alpha. */
    @Override
    public long a() {
        return ColorValue.unspecified;
    }

    @Override
    public PaintBrush d() {
        return null;
    }

    @Override
    public float e() {
        return Float.NaN;
    }
}
