package unnamed;

/**
 * Shared singleton markers: i the key of the motion duration scale element, H the unspecified
 * marker (also the unspecified text foreground: no color, no brush).
 */
public final class k32 implements ScreenDensityProvider, ol3 {
    public static final k32 i = new k32();
    public static final k32 H = new k32();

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
